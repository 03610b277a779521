/*
 * Lazily supplies the host activity's view-model store, so view models built from it are scoped to
 * the activity.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

 class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
       return fragment.requireActivity().viewModelStore
    }
}

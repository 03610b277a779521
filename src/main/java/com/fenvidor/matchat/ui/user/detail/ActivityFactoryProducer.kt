/*
 * Lazily supplies the host activity's default view-model factory each time it is invoked.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

 class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
       // requireActivity throws if the fragment is not attached.
       return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

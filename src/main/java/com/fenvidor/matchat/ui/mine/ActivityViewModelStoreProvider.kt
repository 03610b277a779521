/*
 * Lazily supplies the host activity's ViewModelStore, so ViewModels obtained through it are shared
 * across the activity.
 */
package com.fenvidor.matchat.ui.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}

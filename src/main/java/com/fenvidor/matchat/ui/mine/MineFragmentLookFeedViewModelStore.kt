/*
 * Looks up a ViewModelStore through an owner producer on each call;
 * MineFragmentLookFeedViewModelOwner passes the cast, since a Fragment is a ViewModelStoreOwner.
 */
package com.fenvidor.matchat.ui.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MineFragmentLookFeedViewModelStore(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {

    /**
     * Calls the producer each time; throws ClassCastException unless it returns a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore {
        return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
    }
}

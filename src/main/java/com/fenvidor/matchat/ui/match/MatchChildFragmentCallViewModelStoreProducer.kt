/*
 * Adapts an owner producer into a store producer by returning the ViewModelStore of whichever
 * owner the wrapped function yields.
 */
package com.fenvidor.matchat.ui.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MatchChildFragmentCallViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner is fetched anew per call; the store isn't kept here.
        return ownerProducer().viewModelStore
    }
}

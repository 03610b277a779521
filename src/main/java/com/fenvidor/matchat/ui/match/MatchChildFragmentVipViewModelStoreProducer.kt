/*
 * Converts an owner producer into a store producer: each call gets an owner from the wrapped
 * function and returns its ViewModelStore.
 */
package com.fenvidor.matchat.ui.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MatchChildFragmentVipViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // No caching: every invocation asks the producer for its owner again.
        return ownerProducer().viewModelStore
    }
}

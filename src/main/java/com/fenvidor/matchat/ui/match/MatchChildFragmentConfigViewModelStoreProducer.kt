/*
 * Wraps an owner-returning function so that callers get that owner's ViewModelStore instead of the
 * owner itself.
 */
package com.fenvidor.matchat.ui.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MatchChildFragmentConfigViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The owner producer runs on every call; nothing is cached here.
        return ownerProducer().viewModelStore
    }
}

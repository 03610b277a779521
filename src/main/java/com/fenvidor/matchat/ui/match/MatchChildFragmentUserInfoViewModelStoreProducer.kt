/*
 * Turns a function that yields a ViewModelStoreOwner into one that yields that owner's
 * ViewModelStore, asking the wrapped function on every call.
 */
package com.fenvidor.matchat.ui.match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MatchChildFragmentUserInfoViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Calls the owner producer each time, so the store is never cached.
        return ownerProducer().viewModelStore
    }
}

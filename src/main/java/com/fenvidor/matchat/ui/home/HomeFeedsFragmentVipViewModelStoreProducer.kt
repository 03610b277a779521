/*
 * Adapts an owner-returning function into a store-returning one: every call asks the wrapped
 * producer for an owner and hands back its ViewModelStore.
 */
package com.fenvidor.matchat.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls the producer each time, so the store comes from the current owner.
 */
class HomeFeedsFragmentVipViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}

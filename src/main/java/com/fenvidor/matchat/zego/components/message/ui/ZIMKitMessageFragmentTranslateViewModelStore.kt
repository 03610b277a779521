/*
 * Turns a producer of an owner into a producer of its ViewModelStore: each call asks the producer
 * again and returns that owner's current store.
 */
package com.fenvidor.matchat.zego.components.message.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ZIMKitMessageFragmentTranslateViewModelStore(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws ClassCastException unless the produced owner implements ViewModelStoreOwner.
        val storeOwner = ownerProducer() as ViewModelStoreOwner
        return storeOwner.viewModelStore
    }
}

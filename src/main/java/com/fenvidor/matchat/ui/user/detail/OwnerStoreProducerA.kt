/*
 * Asks the producer for its owner on each call and returns that owner's store. The cast throws if
 * the owner is not a ViewModelStoreOwner.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class OwnerStoreProducerA(private val ownerProducer: () -> Any?) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

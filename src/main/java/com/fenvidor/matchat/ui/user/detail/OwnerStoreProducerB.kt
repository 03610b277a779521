/*
 * Asks the producer for an owner on every call and returns that owner's view-model store. The cast
 * fails if the owner is not a ViewModelStoreOwner.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

 class OwnerStoreProducerB(private val ownerProducer: () -> Any?) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}

/*
 * Maps a ViewModelStoreOwner producer to that owner's store; the typed producer needs no cast
 * here, unlike the mine package store classes.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Calls ownerProducer on every invoke, so each result reflects its current owner.
 */
internal class MomentViewPageFeedsFragmentUserInfoViewModelStore(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}

/*
 * Adapts a ComponentActivity into a zero-argument function yielding its viewModelStore, so the
 * store can be passed wherever a supplier is expected.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's own ViewModelStore, tying ViewModels to its lifecycle.
 */
class FreeCallUserInfoViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}

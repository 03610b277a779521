/*
 * Turns a ComponentActivity into a no-argument function returning its viewModelStore, with the
 * activity reference as its sole state.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's store; ViewModels here are cleared when the activity finishes.
 */
class VideoChatActivityVipViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

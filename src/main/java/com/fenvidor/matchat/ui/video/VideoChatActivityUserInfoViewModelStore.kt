/*
 * Turns a ComponentActivity into a no-argument function returning its viewModelStore; the wrapped
 * activity is its only state.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Shares one store with the other store providers for this activity.
 */
class VideoChatActivityUserInfoViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

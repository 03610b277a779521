/*
 * Wraps a ComponentActivity as a store supplier, so ViewModels resolved through it go into that
 * activity's own ViewModelStore.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads the store lazily, so construction before onCreate is fine, not invocation.
 */
class VideoChatActivityConfigViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Wraps a ComponentActivity as a store supplier that returns exactly the store the activity itself
 * exposes as viewModelStore.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Holds the activity, so don't keep instances beyond the activity's lifetime.
 */
class VideoChatActivityPayViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

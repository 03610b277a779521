/*
 * Wraps a ComponentActivity as a factory supplier; its single method returns the activity's
 * defaultViewModelProviderFactory and keeps no copy of it.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Invoke only after the activity is attached; the factory needs its application.
 */
class VideoChatActivityPayViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

/*
 * Wraps a ComponentActivity as a factory supplier whose invoke returns the activity's
 * defaultViewModelProviderFactory, with nothing cached in between.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoChatActivityCallViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

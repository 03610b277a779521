/*
 * Turns a ComponentActivity into a no-argument function that gives back its
 * defaultViewModelProviderFactory, with no state beyond the activity.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns whichever default factory the activity provides at call time.
 */
class VideoChatActivityUserInfoViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

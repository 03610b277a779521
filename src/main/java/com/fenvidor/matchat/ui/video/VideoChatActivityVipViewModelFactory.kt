/*
 * Turns a ComponentActivity into a no-argument function returning its
 * defaultViewModelProviderFactory; the activity reference is its only field.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Looks up the default factory only when invoked, not at construction.
 */
class VideoChatActivityVipViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

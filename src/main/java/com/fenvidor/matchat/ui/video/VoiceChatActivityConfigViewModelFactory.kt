/*
 * Function0 adapter around a ComponentActivity whose invoke returns
 * defaultViewModelProviderFactory as read at call time; the activity is its only state.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default factory when the view model is created.
 */
class VoiceChatActivityConfigViewModelFactory (private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

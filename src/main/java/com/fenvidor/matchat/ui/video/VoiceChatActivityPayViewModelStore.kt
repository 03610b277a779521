/*
 * Holds a ComponentActivity and returns its viewModelStore on each invoke, so ViewModels fetched
 * through it are scoped to that activity.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Uses the activity's store, so the view model survives configuration changes.
 */
class VoiceChatActivityPayViewModelStore (private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

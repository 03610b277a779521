/*
 * Gives ViewModelLazy the store that CallViewModel lives in, which is the activity's own, so the
 * view model shares the lifetime of the activity's store.
 */
package com.fenvidor.matchat.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Read only when invoked, so the activity's store is fetched after the activity is attached.
 */
internal class MainActivityCallViewModelStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.run { viewModelStore }
    }
}

/*
 * Gives ViewModelLazy the activity's default ViewModelProvider.Factory for CallViewModel, fetched
 * each time the lazy delegate asks for it.
 */
package com.fenvidor.matchat.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default factory, read at call time rather than at construction.
 */
internal class MainActivityCallViewModelFactory(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.run { defaultViewModelProviderFactory }
    }
}

/*
 * Wraps an activity as a function that returns its default ViewModel factory, looked up again on
 * every call.
 */
package com.fenvidor.matchat.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :()-> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

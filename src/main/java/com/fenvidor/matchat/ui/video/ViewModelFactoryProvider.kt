/*
 * Supplies the activity's default ViewModel factory on each call, for code that expects a
 * factory-producing function.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> androidx.lifecycle.ViewModelProvider.Factory {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

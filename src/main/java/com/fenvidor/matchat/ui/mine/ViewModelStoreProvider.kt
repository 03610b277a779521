/*
 * Wraps an activity as a function that returns its ViewModelStore, read on each call.
 */
package com.fenvidor.matchat.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Hands out the activity's ViewModelStore as a no-argument function, fetched fresh from the
 * activity on each call.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoChatActivityCallViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}

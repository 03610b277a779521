/*
 * Supplies the activity's ViewModelStore as a no-argument producer, so ViewModels built with it
 * survive configuration changes along with that activity.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.activity.ComponentActivity

class UserDetailActivityConfigViewModelStore(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        // Fetched per call; the activity must already be attached to its application.
        return activity.viewModelStore
    }
}

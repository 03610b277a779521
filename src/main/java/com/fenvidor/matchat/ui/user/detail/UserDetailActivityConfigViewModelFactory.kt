/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument producer, for use
 * with UserDetailActivityConfigViewModelStore in building an activity-scoped ViewModel.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.activity.ComponentActivity

class UserDetailActivityConfigViewModelFactory(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Read on each invoke rather than at construction, so the activity must be attached by
        // then.
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Supplies the activity's ViewModelStore as a no-argument producer; ViewModels kept there are
 * cleared when the activity is destroyed for good.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.activity.ComponentActivity

/**
 * Mirrors UserDetailActivityConfigViewModelStore; for one activity both return the same store.
 */
class UserDetailActivityUserInfoViewModelStore(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Supplies the activity's default ViewModelProvider.Factory on demand as a no-argument producer,
 * for use with UserDetailActivityUserInfoViewModelStore on the same activity.
 */
package com.fenvidor.matchat.ui.user.detail

import androidx.activity.ComponentActivity

/**
 * Same supplier as UserDetailActivityConfigViewModelFactory; each instance holds its own activity reference.
 */
class UserDetailActivityUserInfoViewModelFactory(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

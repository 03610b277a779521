package com.fenvidor.matchat.ui.user.detail

import androidx.activity.ComponentActivity

/**
 * Mirrors ViewModelStoreLambda2; for one activity both return the same store.
 */
class ViewModelStoreLambda4(private val activity: ComponentActivity) :
    kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Supplies a ComponentActivity's default ViewModelProvider.Factory as a no-argument producer for
 * building an activity-scoped ViewModel.
 */
package com.fenvidor.matchat.ui.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Returns the activity's default factory, read on each invocation.
 */
class FreeCallPayViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}

package com.fenvidor.matchat.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default factory to the viewModels delegate
class MainActivityDefaultViewModelFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * Read when invoked, so the factory comes from the activity at that moment.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

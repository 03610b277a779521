package com.fenvidor.matchat.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Supplies the activity's default factory to the viewModels delegate
class MainActivityDeferredViewModelFactoryProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * The factory is fetched only when invoked, not when this supplier is built.
   */
  override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}

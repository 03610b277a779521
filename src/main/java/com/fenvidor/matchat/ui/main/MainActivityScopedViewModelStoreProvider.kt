package com.fenvidor.matchat.ui.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Supplies the activity's store to the viewModels delegate
class MainActivityScopedViewModelStoreProvider(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  /**
   * ViewModels from this store are scoped to this activity.
   */
  override fun invoke(): ViewModelStore = activity.viewModelStore
}

/*
 * Returns a lambda that yields the activity's default ViewModel factory when invoked.
 */
package com.fenvidor.matchat.ui.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private fun `factoryPromise2`(activity: ComponentActivity): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}

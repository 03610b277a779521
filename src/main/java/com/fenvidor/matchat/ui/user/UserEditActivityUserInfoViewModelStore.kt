/*
 * Wraps the activity in a function object that returns its ViewModelStore each time it is invoked.
 */
package com.fenvidor.matchat.ui.user

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private fun `storePromise3`(activity: ComponentActivity) = object : () -> ViewModelStore {
override fun invoke(): ViewModelStore { return activity.viewModelStore

}
}

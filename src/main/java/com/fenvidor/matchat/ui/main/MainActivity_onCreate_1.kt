package com.fenvidor.matchat.ui.main

/**
 * Boolean result handler that takes no action for either value.
 */
internal object MainActivity_onCreate_1 : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
            }
}

package com.fenvidor.matchat.ui.main

/**
 * Callback with an empty body, so invoking it has no effect.
 */
internal object MainActivity_handleEvent_1_1 : () -> Unit {
  override fun invoke() {
  }
}

/*
 * Given to chatPing when MainActivity receives event 1.
 */
package com.fenvidor.matchat.ui.main

/**
 * Callback with an empty body, so invoking it has no effect.
 */
internal object MainActivityImConnectedPingCallback : () -> Unit {
  override fun invoke() {
  }
}

package com.fenvidor.matchat.ui.main

/**
 * Handles the VIP check result; neither true nor false triggers anything.
 */
internal object MainActivity_handleEvent_6_1_1_1_2 : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
                  }
}

package com.fenvidor.matchat.ui.main

/**
 * Handed to RechargeDialog.show; invoking it triggers no action.
 */
internal object MainActivity_handleEvent_6_1_1_1_1_1_1 : () -> Unit {
  override fun invoke() {
  }
}

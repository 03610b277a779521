/*
 * A single shared instance, given by the confirm listener when it opens the recharge dialog.
 */
package com.fenvidor.matchat.ui.main

/**
 * Handed to RechargeDialog.show; invoking it triggers no action.
 */
internal object MainActivityRechargeDialogEmptyCallback : () -> Unit {
  override fun invoke() {
  }
}

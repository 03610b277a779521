/*
 * Set as the balance dialog's cancel listener by MainActivityInsufficientBalanceDialogAction; the
 * dialog argument goes unused.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/**
 * Cancel handler for the balance dialog; cancelling runs no extra action.
 */
internal object MainActivityInsufficientBalanceCancelListener : (CustomVerticalDialog) -> Unit {
  override fun invoke(dialog: CustomVerticalDialog) {
      }
}

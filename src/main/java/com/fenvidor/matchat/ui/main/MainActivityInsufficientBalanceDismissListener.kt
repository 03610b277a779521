/*
 * Set as the balance dialog's dismiss listener by MainActivityInsufficientBalanceDialogAction; its
 * dialog argument is never read.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/**
 * Dismiss handler for the balance dialog; dismissal runs no extra action.
 */
internal object MainActivityInsufficientBalanceDismissListener : (CustomVerticalDialog) -> Unit {
  override fun invoke(dialog: CustomVerticalDialog) {
          }
}

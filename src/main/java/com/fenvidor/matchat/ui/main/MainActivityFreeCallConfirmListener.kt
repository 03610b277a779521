/*
 * Set as the free call dialog's sure listener by MainActivityFreeCallDialogAction; the dialog
 * argument is not used.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.dialog.FreeCallDialog

/**
 * Confirm handler for the free call dialog; confirming adds no action.
 */
internal object MainActivityFreeCallConfirmListener : (FreeCallDialog) -> Unit {
  override fun invoke(dialog: FreeCallDialog) {
                }
}

/*
 * No-op dismiss listener set by FreeCallInsufficientBalanceDialogConfig, so closing that dialog
 * adds no action.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal object FreeCallEmptyDismissListener : (CustomVerticalDialog) -> Unit {
    /**
     * Empty dismiss listener.
     */
    override fun invoke(it: CustomVerticalDialog) {
    }
}

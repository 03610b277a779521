/*
 * Fills a CustomVerticalDialog.Builder for the insufficient-balance case, wiring each button to a
 * listener bound to the same FreeCallActivity.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal class FreeCallInsufficientBalanceDialogConfig(private val activity: FreeCallActivity) : (CustomVerticalDialog.Builder) -> Unit {
    override fun invoke(it: CustomVerticalDialog.Builder) {
        it.title = R.string.insufficient_balance
        it.content = R.string.insufficient_balance_content
        // The cancel button shows the "ok" text but rejects the call.
        it.btnCancelText = R.string.ok
        it.btnSureText = R.string.continues
        // Not cancelable, so the user has to pick one of the two buttons.
        it.isCancelable = false
        // Confirm reports the click and opens RechargeDialog; see FreeCallRechargeConfirmListener.
        it.sureListener = FreeCallRechargeConfirmListener(activity)
        it.cancelListener = FreeCallRejectCallListener(activity)
        // A no-op, so dismissal after either button adds nothing beyond that button's own
        // listener.
        it.dismissListener = FreeCallEmptyDismissListener
    }
}

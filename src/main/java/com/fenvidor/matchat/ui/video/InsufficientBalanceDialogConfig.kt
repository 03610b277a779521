/*
 * Fills in the insufficient-balance dialog builder with its title, content and button texts, and
 * with the handlers for confirm, cancel and dismiss.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalDialog

/**
 * 余额不足 — 弹窗构建
 */
class InsufficientBalanceDialogConfig(private val activity: VideoChatActivity) : (CustomVerticalDialog.Builder) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog.Builder) {
        dialog.apply {
            title = R.string.insufficient_balance

            content = R.string.insufficient_balance_content
            btnCancelText = R.string.ok
            // The cancel button reads ok, while the confirm button leads to the recharge flow.
            btnSureText = R.string.continues
            isCancelable = false
            sureListener = CallAgainConfirmListener(activity)
            cancelListener = CancelDialogListener
            dismissListener = DismissDialogListener
        }
    }
}

/*
 * Runs when the user confirms the insufficient-balance dialog. It reports the click with source
 * video, then opens the recharge dialog with WalletRefreshCallback so the activity's balance can
 * be reloaded.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.utils.ReportUtils

/**
 * 余额不足 — 确认充值后回调
 */
class CallAgainConfirmListener(private val activity: VideoChatActivity) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        activity.apply {
            ReportUtils.report("call_again_confirm_click", mutableMapOf("source" to "video"))
            RechargeDialog.show(this, WalletRefreshCallback(activity))
        }
    }
}

/*
 * Confirm handler for the balance-error dialog. It reports the click with source video, then opens
 * the recharge dialog with a callback that calls setWalletBalance.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.utils.ReportUtils

class BalanceErrorConfirmListener(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        ReportUtils.report("call_again_confirm_click", mutableMapOf("source" to "video"))
        RechargeDialog.show(activity, BalanceErrorRechargeClosed(activity))
    }
}

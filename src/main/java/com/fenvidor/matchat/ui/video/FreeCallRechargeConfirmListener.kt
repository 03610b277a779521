/*
 * Confirm-button listener for the insufficient-balance dialog: logs the click with a video source
 * tag, then shows RechargeDialog.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class FreeCallRechargeConfirmListener(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    /**
     * The dialog passed in is neither read nor dismissed here.
     */
    override fun invoke(it: CustomVerticalDialog) {
        // The click is reported before the recharge dialog opens.
        ReportUtils.report("call_again_confirm_click", mutableMapOf(Pair("source", "video")))
        // The recharge result goes to an empty callback.
        RechargeDialog.show(activity, FreeCallRechargeSuccessCallback)
    }
}

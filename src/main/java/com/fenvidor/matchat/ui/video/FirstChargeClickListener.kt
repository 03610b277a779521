/*
 * Handles a tap on the first-charge entry. It reports the click with the offer's goodId and opens
 * the offer dialog, whose callback reloads the wallet balance.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

/**
 * 首充点击回调
 */
class FirstChargeClickListener(
    private val activityBean: RechargeActivityBean?,
    private val activity: VideoChatActivity
) : (View) -> Unit {
    override fun invoke(it: View) {
        // A null bean or offer makes the tap do nothing, so the !! below is reached only after the
        // offer was seen non-null.
        if (activityBean?.firstCharge != null) {
            ReportUtils.report(
                "recharge_away_click",
                mutableMapOf("source" to "video", "goodId" to activityBean?.firstCharge?.goodId)
            )
            RechargeActivityDialog.show(activity, activityBean?.firstCharge!!, false, "video") {
                activity.setWalletBalance()
            }
        }
    }
}

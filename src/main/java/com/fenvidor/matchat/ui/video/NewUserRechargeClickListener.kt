/*
 * Handles a tap on the new-user recharge entry: when a newUser offer exists, it reports the click
 * with its goodId and opens the recharge dialog for that offer, with NewUserRechargeRefresh as the
 * callback.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class NewUserRechargeClickListener(
    private val activityBean: RechargeActivityBean?,
    private val activity: FreeCallActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        // If activityBean or its newUser is null, the tap is ignored, so nothing is reported and
        // no dialog opens.
        if (activityBean?.newUser != null) {
            ReportUtils.report("recharge_within_click", mutableMapOf(
                "source" to "video",
                "goodId" to activityBean?.newUser?.goodId
            ))
            // The callback re-fetches the pay status, so the banner can be hidden once the first
            // charge is made.
            RechargeActivityDialog.show(
                activity as FragmentActivity,
                activityBean?.newUser!!,
                true,
                "video",
                NewUserRechargeRefresh(activity)
            )
        }
    }
}

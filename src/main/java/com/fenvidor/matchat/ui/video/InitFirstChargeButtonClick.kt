/*
 * Click handler for the first-charge offer. It reports the click with the item's goodId. It then
 * opens the recharge activity dialog with InitFirstChargeRefresh as its callback.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

class InitFirstChargeButtonClick(private val activityBean: RechargeActivityBean?, private val activity: FreeCallActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // If the bean or its first-charge item is null, the click does nothing.
        if (activityBean?.firstCharge != null) {
            ReportUtils.report("recharge_away_click", mutableMapOf("source" to "video", "goodId" to activityBean.firstCharge?.goodId))
            RechargeActivityDialog.show(activity, activityBean?.firstCharge!!, false, "video", InitFirstChargeRefresh(activity))
        }
    }
}

/*
 * Runs when the recharge countdown finishes: it stops and drops FreeCallActivity's timer, then
 * switches the activity to first-charge state with the given beans.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.RechargeActivityBean

public suspend fun freeCallSwitchToFirstChargeAction(activity: FreeCallActivity, statusBean: AccountPayStatusBean, activityBean: RechargeActivityBean) {
    // The timer is cancelled and cleared before initFirstCharge runs, so no countdown is still
    // held.
    activity.countDownTimer?.cancel()
    activity.countDownTimer = null
    activity.initFirstCharge(statusBean, activityBean)
}

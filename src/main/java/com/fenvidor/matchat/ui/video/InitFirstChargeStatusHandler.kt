/*
 * Once a refreshed pay status has firstCharge false, it cancels the countdown, hides the recharge
 * area and updates the wallet balance.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean

class InitFirstChargeStatusHandler(private val activity: FreeCallActivity) : (AccountPayStatusBean?) -> Unit {
    override fun invoke(bean: AccountPayStatusBean?) {
        // A null status leaves everything unchanged.
        if (bean == null || bean.firstCharge) {
            return
        }
        activity.countDownTimer?.cancel()
        activity.countDownTimer = null
        activity.binding.llHomeRecharge.visibility = View.GONE
        activity.setWalletBalance()
    }
}

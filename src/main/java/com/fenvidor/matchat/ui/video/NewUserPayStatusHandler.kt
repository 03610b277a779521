/*
 * Handles the refreshed pay status: when firstCharge is false, it cancels and clears the countdown
 * timer, hides the recharge banner and shows the wallet balance instead.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean

internal class NewUserPayStatusHandler(private val activity: FreeCallActivity) : (AccountPayStatusBean?) -> Unit {
    override fun invoke(bean: AccountPayStatusBean?) {
        // A null bean, or one with firstCharge still true, leaves the timer and banner unchanged.
        if (bean != null && !bean.firstCharge) {
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            activity.binding.llHomeRecharge.visibility = View.GONE
            activity.setWalletBalance()
        }
    }
}

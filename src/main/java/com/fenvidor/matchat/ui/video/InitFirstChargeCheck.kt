/*
 * Fetches the account pay status again. Once first charge no longer applies, it stops the offer
 * countdown, hides the recharge entry and refreshes the wallet balance.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

class InitFirstChargeCheck(private val activity: VideoChatActivity) : () -> Unit {

    override fun invoke() {
        activity.userInfoViewModel?.getAccountPayStatus { statusBean ->
            if (statusBean != null) {
                if (!statusBean.firstCharge) {
                    activity.countDownTimer?.cancel()
                    activity.countDownTimer = null
                    activity.binding.llHomeRecharge.visibility = View.GONE
                    activity.setWalletBalance()
                }
            }

        }
    }
}

/*
 * Reacts to a pay-status result: when firstCharge is false, it stops and clears the recharge
 * countdown, hides the recharge banner and refreshes the balance. A null status changes nothing.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean

class VoiceChatFirstChargeCallback(private val activity: VoiceChatActivity) : (AccountPayStatusBean?) -> Unit {
    override fun invoke(it: AccountPayStatusBean?) {
        if (it != null && !it.firstCharge) {
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            activity.binding.llHomeRecharge.visibility = View.GONE
            activity.setWalletBalance()
        }
    }
}

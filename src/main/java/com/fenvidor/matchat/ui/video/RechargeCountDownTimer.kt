/*
 * Counts down a recharge offer once per second, writing the remaining hours, minutes and seconds
 * into the activity's timer text. On finish it clears the activity's stored timer and reruns
 * initFirstCharge with the same status and activity beans.
 */
package com.fenvidor.matchat.ui.video

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.extension.split2HMS
import com.fenvidor.matchat.extension.twoBit
import kotlinx.coroutines.launch

class RechargeCountDownTimer(
    millisInFuture: Long,
    private val activity: VideoChatActivity,
    private val statusBean: AccountPayStatusBean,
    private val activityBean: RechargeActivityBean,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        // The reset runs in the activity's lifecycle scope, so it is skipped once that scope has
        // been cancelled.
        activity.lifecycleScope.launch {
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            activity.initFirstCharge(statusBean, activityBean)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val (hour, minute, second) = (millisUntilFinished / 1000).split2HMS()
        activity.binding.tvRechargeTime.text = hour.twoBit() + ":" + minute.twoBit() + ":" + second.twoBit()
    }
}

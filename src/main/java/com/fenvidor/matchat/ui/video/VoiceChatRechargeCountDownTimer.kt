/*
 * Drives the first-charge offer countdown, ticking once a second and writing the remaining time as
 * zero-padded hours, minutes and seconds into tvRechargeTime. On finish it cancels and clears the
 * activity's timer, then reruns initFirstCharge with the same beans.
 */
package com.fenvidor.matchat.ui.video

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.extension.split2HMS
import com.fenvidor.matchat.extension.twoBit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class VoiceChatRechargeCountDownTimer(
    countDownTime: Ref.LongRef,
    private val activity: VoiceChatActivity,
    private val statusBean: AccountPayStatusBean,
    private val activityBean: RechargeActivityBean
) : CountDownTimer(countDownTime.element, 1_000) {

    override fun onTick(millisUntilFinished: Long) {
        // Remaining time is truncated to whole seconds before splitting; for example, 3725400 ms
        // becomes 3725.
        val (hours, minutes, seconds) = (millisUntilFinished / 1_000).split2HMS()
        activity.binding.tvRechargeTime.text = "${hours.twoBit()}:${minutes.twoBit()}:${seconds.twoBit()}"
    }

    override fun onFinish() {
        activity.lifecycleScope.launch {
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            activity.initFirstCharge(statusBean, activityBean)
        }
    }
}

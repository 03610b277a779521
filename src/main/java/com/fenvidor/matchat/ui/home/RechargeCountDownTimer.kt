/*
 * Counts the recharge offer down once per second and writes the remaining time as three two-part
 * fields into the home recharge label. On finish it clears the fragment's timer and hands the pay
 * status and activity beans back to initFirstCharge so the entry can be rebuilt.
 */
package com.fenvidor.matchat.ui.home

import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.extension.split2HMS
import com.fenvidor.matchat.extension.twoBit
import kotlinx.coroutines.launch

class RechargeCountDownTimer(
    time: Long,
    private val fragment: HomeFeedsFragment,
    private val statusBean: AccountPayStatusBean,
    private val activityBean: RechargeActivityBean
) : CountDownTimer(time, 1000) {
    override fun onFinish() {
        // Skips the rebuild when the fragment has no context, as happens once it is detached.
        if (fragment.context != null) {
            fragment.lifecycleScope.launch {
                fragment.countDownTimer?.cancel()
                fragment.countDownTimer = null
                fragment.initFirstCharge(statusBean, activityBean)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops partial seconds, so 3725999 ms becomes 3725 s before the split.
        val (hour, minute, second) = (millisUntilFinished / 1000L).split2HMS()
        fragment.binding.tvRechargeTime.text = "${hour.twoBit()}:${minute.twoBit()}:${second.twoBit()}"
    }
}

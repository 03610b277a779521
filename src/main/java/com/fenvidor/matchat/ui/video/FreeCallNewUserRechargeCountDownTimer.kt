/*
 * Drives the new-user recharge countdown label on FreeCallActivity and, when time runs out,
 * switches the activity to its first-charge state.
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

/**
 * The duration is read from ref.element once, at construction, and ticks come every 1000 ms.
 */
public class FreeCallNewUserRechargeCountDownTimer(
    ref: Ref.LongRef,
    private val activity: FreeCallActivity,
    private val statusBean: AccountPayStatusBean,
    private val activityBean: RechargeActivityBean,
) : CountDownTimer(ref.element, 1000L) {
    /**
     * lifecycleScope is cancelled once the activity is destroyed, so a finish after that point
     * does not switch state.
     */
    override fun onFinish() {
        // Launched in lifecycleScope because the helper is a suspend function.
        activity.lifecycleScope.launch {
            freeCallSwitchToFirstChargeAction(activity, statusBean, activityBean)
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the sub-second part: 3725999 ms counts as 3725 s.
        val (hour, minute, second) = (millisUntilFinished / 1000).split2HMS()
        // Each part goes through twoBit, and the three are joined with colons into one label
        // string.
        activity.binding.tvRechargeTime.setText("${hour.twoBit()}:${minute.twoBit()}:${second.twoBit()}")
    }
}

/*
 * Counts a call down in one-second ticks, stores the whole seconds left in callTime and shows them
 * on the video tag, then clears and hides the tag and runs next.
 */
package com.fenvidor.matchat.ui.video

import android.os.CountDownTimer
import android.view.View

class StartCallDownTimer(
    millisInFuture: Long,
    private val activity: FreeCallActivity,
    private val next: () -> Unit
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4500 ms left gives 4, which is shown as "4s".
        val seconds = millisUntilFinished / 1000
        activity.callTime = seconds.toInt()
        activity.binding.tvVideoTag.text = "${seconds}s"
    }

    override fun onFinish() {
        activity.binding.tvVideoTag.text = ""
        activity.binding.tvVideoTag.visibility = View.GONE
        next.invoke()
    }
}

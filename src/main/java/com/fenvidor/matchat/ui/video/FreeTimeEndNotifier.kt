/*
 * Waits until ten seconds before free call time ends, then toasts the video price.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.FreeEndTimeBean
import com.fenvidor.matchat.extension.toast
import kotlinx.coroutines.delay

class FreeTimeEndNotifier(
    private val bean: FreeEndTimeBean,
    private val activity: VideoChatActivity,
) {
    suspend operator fun invoke() {
        // With freeDuration 25 it waits 15 s; with 6 the result clamps to 0 and the toast shows at
        // once.
        val time = bean.freeDuration - 10
        delay((if (time < 0) 0L else time) * 1000)
        toast(activity.getString(R.string.free_time_end, activity.videoPrice))
    }
}

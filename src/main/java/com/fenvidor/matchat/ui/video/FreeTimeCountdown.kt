/*
 * Suspends until ten seconds before the free call time ends, then shows a toast quoting
 * voicePrice.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.FreeEndTimeBean
import com.fenvidor.matchat.extension.toast
import kotlinx.coroutines.delay

internal suspend fun VoiceChatActivity.startFreeTimeCountdown(bean: FreeEndTimeBean?) {
    var time = (bean!!.freeDuration - 10)
    // Clamp short durations, so a freeDuration of 6 toasts at once.
    if (time < 0) time = 0
    delay(time * 1000)
    toast(getString(R.string.free_time_end, voicePrice))
}

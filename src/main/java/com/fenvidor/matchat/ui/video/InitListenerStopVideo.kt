package com.fenvidor.matchat.ui.video

/**
 * Callback that calls stopVideo and ignores the time-run-out flag.
 */
class InitListenerStopVideo(private val activity: FreeCallActivity) : (Boolean) -> Unit {
    override fun invoke(isTimeRunOut: Boolean) {
        activity.stopVideo()
    }
}

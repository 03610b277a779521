/*
 * One of three interchangeable dialog callbacks for VideoChatActivity; firing it calls stopVideo()
 * with no arguments and does nothing more.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

class VideoChatBalanceErrorStopVideoSecond(private val activity: VideoChatActivity) :
    (CustomVerticalDialog) -> Unit {

    /**
     * The dialog argument is unused; this only stops the video.
     */
    override fun invoke(dialog: CustomVerticalDialog) {
        activity.stopVideo()
    }
}

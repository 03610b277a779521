/*
 * Dialog handler that ignores the dialog and calls stopVideo(true), just like
 * BalanceErrorStopVideo.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

class BalanceErrorStopVideoCancel(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        activity.stopVideo(true)
    }
}

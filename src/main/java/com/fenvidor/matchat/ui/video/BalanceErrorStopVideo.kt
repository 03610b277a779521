/*
 * Dialog handler that ignores the dialog and calls stopVideo(true) on the screen.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

class BalanceErrorStopVideo(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        activity.stopVideo(true)
    }
}

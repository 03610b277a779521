/*
 * Like BalanceErrorSecondDialogFirst, it ignores the dialog and calls stopVideo with no argument.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

class BalanceErrorSecondDialogSecond(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        activity.stopVideo()
    }
}

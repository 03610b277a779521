package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal class FreeCallActivity_initListener_7_1_1_1_2(private val activity: FreeCallActivity) : (CustomVerticalDialog) -> Unit {
    /**
     * The cancel button rejects the call.
     */
    override fun invoke(it: CustomVerticalDialog) {
        activity.callReject()
    }
}

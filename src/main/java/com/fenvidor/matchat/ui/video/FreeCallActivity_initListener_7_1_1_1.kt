package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal class FreeCallActivity_initListener_7_1_1_1(private val activity: FreeCallActivity) : (CustomVerticalDialog.Builder) -> Unit {
    override fun invoke(it: CustomVerticalDialog.Builder) {
        it.setTitle(R.string.insufficient_balance)
        it.setContent(R.string.insufficient_balance_content)
        // The cancel button shows the "ok" text but rejects the call.
        it.setBtnCancelText(R.string.ok)
        it.setBtnSureText(R.string.continues)
        // Not cancelable, so the user has to pick one of the two buttons.
        it.setCancelable(false)
        it.setSureListener(FreeCallActivity_initListener_7_1_1_1_1(activity))
        it.setCancelListener(FreeCallActivity_initListener_7_1_1_1_2(activity))
        it.setDismissListener(FreeCallActivity_initListener_7_1_1_1_3)
    }
}

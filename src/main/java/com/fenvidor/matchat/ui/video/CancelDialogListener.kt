/*
 * Cancel handler for the insufficient-balance dialog; pressing cancel runs no extra action.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/** 余额不足弹窗 — 取消按钮回调 */
object CancelDialogListener : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {

    }
}

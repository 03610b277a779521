/*
 * Dismiss handler for the insufficient-balance dialog; closing it runs no extra action.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/** 余额不足弹窗 — 关闭回调 */
object DismissDialogListener : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {

    }
}

/*
 * Dialog callback that first logs a translate-click report event, then starts translation in the
 * fragment's input view if the binding exists.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class StartTranslateAction(
    private val fragment: ZIMKitMessageFragment
) : (CustomVerticalDialog) -> Unit {
    override fun invoke(dialog: CustomVerticalDialog) {
        ReportUtils.report("translate_dialog_open_click")
        fragment.mBinding?.inputView?.startTranslate()
    }
}

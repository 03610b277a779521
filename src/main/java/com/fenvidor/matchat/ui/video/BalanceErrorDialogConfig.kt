/*
 * Sets up the insufficient-balance dialog for the video chat activity. Confirming reports a click
 * event and opens the recharge dialog, whose callback refreshes the wallet balance. Cancelling or
 * dismissing instead stops the video.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.utils.ReportUtils

/**
 * 余额错误弹窗配置
 */
class BalanceErrorDialogConfig(private val activity: VideoChatActivity) :
    (CustomVerticalDialog.Builder) -> Unit {

    /**
     * 余额错误弹窗配置回调
     * @param builder 构建器
     */
    override fun invoke(builder: CustomVerticalDialog.Builder) {
        builder.title = R.string.insufficient_balance
        builder.content = R.string.insufficient_balance_content
        builder.btnCancelText = R.string.ok
        builder.btnSureText = R.string.continues
        builder.isCancelable = false
        builder.sureListener = {
            ReportUtils.report(
                "call_again_confirm_click",
                mutableMapOf(
                    Pair("source", "video")
                )
            )
            RechargeDialog.show(activity){
                activity.setWalletBalance()}
        }
        // Cancel and dismiss both call stopVideo(true). The sure listener never stops the video
        // itself.
        builder.cancelListener = { activity.stopVideo(true) }
        builder.dismissListener = { activity.stopVideo(true) }
    }

}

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
        builder.setTitle(R.string.insufficient_balance)
        builder.setContent(R.string.insufficient_balance_content)
        builder.setBtnCancelText(R.string.ok)
        builder.setBtnSureText(R.string.continues)
        // Back and outside taps cannot close it, so the user must choose a button.
        builder.setCancelable(false)
        builder.setSureListener {
            ReportUtils.report(
                "call_again_confirm_click",
                mutableMapOf(
                    Pair("source", "video")
                )
            )
            // After recharging, the shown wallet balance is refreshed.
            RechargeDialog.show(activity){
                activity.setWalletBalance()}
        }
        builder.setCancelListener { activity.stopVideo(true) }
        // Cancel and dismiss both stop the video, so closing the dialog by any path ends the call.
        builder.setDismissListener { activity.stopVideo(true) }
    }

}

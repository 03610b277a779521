/*
 * Handles the result of the answer check that runs when answering is refused. An allowed result
 * starts the call on the activity. Otherwise the code picks the reaction: the insufficient-balance
 * dialog, a VIP check, or a toast of the server message.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager

/**
 * 接听检查结果回调
 */
class AnswerCheckResultListener(private val activity: VideoChatActivity) : (Boolean, Int, String?) -> Unit {
    override fun invoke(isAllow: Boolean, code: Int, msg: String?) {
        if (isAllow) {
            activity.startCall()
        } else {
            when (code) {
                8001 -> { //余额不足
                    showCustomVerticalDialog(activity, InsufficientBalanceDialogConfig(activity))
                }
                8030 -> {
                    // The VIP check reports to a listener that discards its result.
                    UserInfoManager.checkVip(activity, "chat_video_answer_ai", VideoChatAnswerVipCheckNoOpListener)
                }
                0 -> {

                }
                else -> {
                    toast(msg)
                }
            }
        }
    }
}

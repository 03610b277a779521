/*
 * Gates answering an incoming call: it first checks permissions, then asks callViewModel to run
 * audienceAnswerCheck for otherUserId and branches on the returned error code. A balance shortfall
 * opens a dialog that offers a recharge or rejects the call, and a VIP requirement hands off to
 * UserInfoManager.checkVip. Any other result may toast the message and accepts the call on
 * success. If permission is not granted, nothing further happens.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.PermissionUtils
import com.fenvidor.matchat.utils.ReportUtils

suspend fun VoiceChatActivity.checkAudioAnswer() {
    // Type 1 needs both camera and microphone; every other type needs only the microphone.
    val isPermissionGranted = when (type) {
        1 -> PermissionUtils.checkCameraAndAudioPermission(this)
        else -> PermissionUtils.checkAudioPermission(this)
    }

    if (isPermissionGranted) {
        // If callViewModel is null the check never runs, so the call is neither accepted nor
        // rejected here.
        callViewModel?.audienceAnswerCheck(otherUserId, "audio", 2) { success, errCode, errMsg ->
            when {
                // Insufficient balance: offer a recharge or reject the call
                errCode == 8001 -> {
                    showCustomVerticalDialog(this@checkAudioAnswer) {
                        title = R.string.insufficient_balance
                        content = R.string.insufficient_balance_content
                        btnCancelText = R.string.ok
                        btnSureText = R.string.continues

                        isCancelable = false

                        sureListener = {
                            ReportUtils.report("call_again_confirm_click", mutableMapOf("source" to "video"))
                            RechargeDialog.show(this@checkAudioAnswer) {
                                setWalletBalance()
                            }
                        }

                        // Pressing the cancel button rejects the call outright.
                        cancelListener = {
                            callReject(callId)
                        }

                        dismissListener = {
                        }
                    }
                }

                // Answering requires VIP
                errCode == 8030 -> {
                    UserInfoManager.checkVip(this@checkAudioAnswer, "chat_video_answer_ai") {

                    }
                }

                else -> {
                    // The toast and the accept are independent: a nonzero code with success true
                    // shows the message and still accepts.
                    if (errCode != 0) {
                        toast(errMsg)
                    }
                    if (success) {
                        binding.tvVideoTag.visibility = View.GONE
                        callAccept(callId)
                    }
                }
            }
        }
    }
}

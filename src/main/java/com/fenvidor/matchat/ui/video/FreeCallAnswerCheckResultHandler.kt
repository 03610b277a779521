/*
 * Reacts to a (busy, code, message) result for FreeCallActivity: two codes divert to a balance
 * dialog or a VIP check, other failures toast, and a busy result closes the screen.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager

internal class FreeCallAnswerCheckResultHandler(private val activity: FreeCallActivity) : (Boolean, Int, String) -> Unit {
    override fun invoke(isBusy: Boolean, code: Int, msg: String) {
        // Codes 8001 and 8030 return early, so their msg is never toasted and isBusy is ignored.
        if (code == 8001) {
            // The dialog's buttons recharge or reject the call, as set in
            // FreeCallInsufficientBalanceDialogConfig.
            showCustomVerticalDialog(activity, FreeCallInsufficientBalanceDialogConfig(activity))
            return
        } else if (code == 8030) {
            UserInfoManager.checkVip(activity, "chat_video_answer_ai", FreeCallAnswerVipCheckCallback)
            return
        }
        // Any other non-zero code shows msg, then isBusy is still checked on its own.
        if (code != 0) {
            toast(msg)
        }
        if (isBusy) {
            // Example: code 0 with isBusy true skips the message toast, shows only the busy toast,
            // then finishes.
            val name = activity.otherUserDetail?.getUserName()
            toast(activity.getString(R.string.busy_dialog_title, name))
            // When busy, the activity closes after the toast.
            activity.finish()
        }
    }
}

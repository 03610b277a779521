/*
 * Handles the outcome of a call-again request. Codes 8001 and 8030 divert to balance or VIP
 * handling. Any other nonzero code shows its message. Success tears down the current call, starts
 * a new one and closes this screen.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

class AgainCallResult(private val activity: FreeCallActivity) : (Boolean, Int, String?) -> Unit {
    override fun invoke(success: Boolean, code: Int, msg: String?) {
        if (code == 8001) {
            activity.balanceError()
            return
        }
        // Returning here keeps code 8030 from reaching the toast or the success path.
        if (code == 8030) {
            UserInfoManager.checkVip(activity, "chat_video_call", VipCheckDone)
            return
        }
        if (code != 0) {
            toast(msg)
        }
        // A failure with code 0 shows no toast and does nothing else.
        if (success) {
            activity.stopVideo()
            ZIMKitCore.getInstance().isBegin = false
            activity.mViewModel?.setReceiveMessageListener(null)
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            // Errors while stopping audio are swallowed, so the new call still starts.
            try {
                activity.stopMusic()
                activity.mediaPlayer?.stop()
                activity.mediaPlayer?.release()
                activity.mediaPlayer = null
            } catch (e: Exception) {
            }
            CallHelper.start(activity, activity.otherUserDetail?.getUserName(), activity.otherUserId, "video", 7, "call_again", false, AgainCallStartDone)
            activity.finish()
        }
    }
}

/*
 * Handles the result of a repeat call from the video chat screen. Codes 8001 and 8030 divert to a
 * prompt and stop. Any other nonzero code shows its message. On success, the current session is
 * torn down, a new outgoing video call is started and the activity closes.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

/**
 * 再次呼叫结果处理
 */
class AgainCallResultHandler(private val activity: VideoChatActivity) : (Boolean, Int, String?) -> Unit {

    /**
     * 再次呼叫结果回调
     * @param success 是否成功
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    override fun invoke(success: Boolean, errorCode: Int, errorMsg: String?) {
        // Both special codes return before the success check, so the teardown never runs for them
        // even if success is true.
        when (errorCode) {
            // 余额不足
            8001 -> {
                activity.balanceError()
                return
            }

            // 需要VIP
            8030 -> {
                UserInfoManager.checkVip(activity, "chat_video_call") {}

                return
            }

            else -> {
                // A nonzero code paired with success still falls through to the teardown after its
                // toast.
                if (errorCode != 0) {
                    toast(errorMsg)
                }
            }
        }

        if (success) {
            activity.stopVideo()
            ZIMKitCore.getInstance().isBegin = false
            activity.mViewModel?.setReceiveMessageListener(null)
            activity.mHandler?.removeCallbacks(activity.runnable)
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            // Errors from stopping the music or player are swallowed, so the room logout, the new
            // call and finish() still run.
            try {
                activity.stopMusic()
                activity.mediaPlayer?.stop()
                activity.mediaPlayer?.release()
                activity.mediaPlayer = null
            } catch (_: Exception) {
            }
            activity.logoutLiveRoom()
            CallHelper.start(
                activity,
                activity.otherUserDetail?.getUserName(),
                activity.otherUserId,
                "video",
                7,
                "call_again",
                false
            ) {}

            activity.finish()
        }
    }
}

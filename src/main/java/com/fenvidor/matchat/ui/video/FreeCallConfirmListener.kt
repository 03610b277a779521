/*
 * On confirm, tags the stream with the call, room and gender data, shows the free-call toast and
 * deducts one free call from the user's count.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.StreamExtraBean
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.user.UserInfoManager

/**
 * 免费通话确认回调
 */
class FreeCallConfirmListener(private val activity: VideoChatActivity) : (Boolean) -> Unit {
    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            var streamJson = StreamExtraBean(activity.callId, activity.roomID, UserInfoManager.userInfoBean.gender, 1).toJson()
            activity.engine?.setStreamExtraInfo(streamJson) {
            }
            toast(R.string.video_chat_freecall)
            UserInfoManager.subtractFreeCallNum()
        }
        // The call starts whether or not the free call was confirmed.
        activity.startCall()
    }
}

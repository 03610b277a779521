/*
 * Decides what happens when the audience tries to answer. If answering is allowed, it tags the
 * outgoing stream with the call id, room id and the user's gender, then starts the call. If not,
 * it asks the view model for an answer check, handled by AnswerCheckResultListener.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.StreamExtraBean
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.user.UserInfoManager

/**
 * 接听结果回调
 */
class AudienceAnswerListener(private val activity: VideoChatActivity) : (Boolean) -> Unit {
    override fun invoke(isAllow: Boolean) {
        if (isAllow) {
            var streamJson = StreamExtraBean(activity.callId, activity.roomID, UserInfoManager.userInfoBean.gender, 1).toJson()
            // The completion callback is empty, so the result of setting the stream info is
            // ignored.
            activity.engine?.setStreamExtraInfo(streamJson) {
            }
            activity.startCall()
        } else {
            // 不允许匹配，进行接听检测
            activity.callViewModel?.audienceAnswerCheck(activity.otherUserId, "video", 2, AnswerCheckResultListener(activity))
        }
    }
}

/*
 * After a successful follow request, marks the other user as followed, sets the follow label and
 * posts EventBean(3) on the event bus; a failure changes nothing.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

/**
 * 关注结果回调
 */
class FollowResultListener(private val activity: VideoChatActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.otherUserDetail?.follow = true
            activity.binding.tvUserFollow.text = activity.getString(R.string.follow)
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

/*
 * After a successful unfollow request, marks the other user as not followed, sets the unfollow
 * label and posts EventBean(3); a failure changes nothing.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

/**
 * 取关结果回调
 */
class UnfollowResultListener(private val activity: VideoChatActivity) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        if (isSuccess) {
            activity.otherUserDetail?.follow = false
            activity.binding.tvUserFollow.text = activity.getString(R.string.un_follow)
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

/*
 * Handles an unfollow result: on true it marks the other user as not followed, sets the un-follow
 * label and posts EventBean(3); false changes nothing.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

class VoiceChatUnfollowCallback(private val activity: VoiceChatActivity) : (Boolean) -> Unit {
    override fun invoke(unfollow: Boolean) {
        if (unfollow) {
            activity.otherUserDetail?.follow = false
            activity.binding.tvUserFollow.text = activity.getString(R.string.un_follow)
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

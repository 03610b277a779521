/*
 * Handles a follow result: on true it marks the other user as followed, sets the follow label and
 * posts EventBean(3); false changes nothing.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

class VoiceChatFollowCallback(private val activity: VoiceChatActivity) : (Boolean) -> Unit {
    override fun invoke(follow: Boolean) {
        if (follow) {
            // If otherUserDetail is null, only the flag update is skipped, and the label and event
            // still go out.
            activity.otherUserDetail?.follow = true
            activity.binding.tvUserFollow.text = activity.getString(R.string.follow)
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

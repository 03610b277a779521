/*
 * After a follow request, a true result marks the other user as followed, updates the follow label
 * and posts an EventBus event.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

internal class FreeCallFollowSuccessCallback(private val activity: FreeCallActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Only a true result changes state; false leaves the follow flag and label untouched.
        if (it) {
            // With no otherUserDetail this skips the flag, but the label and event still update.
            activity.otherUserDetail?.follow = true
            activity.binding.tvUserFollow.setText(activity.getString(R.string.follow))
            // Both this and the unfollow callback post EventBean(3), so receivers get the same
            // code for either change.
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

/*
 * Mirrors the follow callback for unfollow: on success it clears the follow flag, refreshes the
 * follow UI, then posts an EventBean with code 3 carrying the current flag.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

internal class UnfollowSuccessCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            return
        }
        activity.isFollow = false
        activity.checkFollowType()
        EventBusUtils.sendEvent(EventBean(3, activity.isFollow))
    }
}

/*
 * Counterpart of the follow callback. On success it clears the follow flag, re-runs
 * checkFollowType and posts event code 3 carrying false.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

 class FollowCancelCallback(private val fragment: UserDetailChannelFragment) : (Boolean) -> Unit {
    override fun invoke(isOK: Boolean) {
        if (isOK) {
            fragment.isFollow = false
            fragment.checkFollowType()
            EventBusUtils.sendEvent(EventBean(3, fragment.isFollow))
        }
    }
}

/*
 * On a successful follow, sets the fragment's follow flag, re-runs checkFollowType and posts event
 * code 3 carrying true. A failed result is ignored.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

 class FollowCallback(private val fragment: UserDetailChannelFragment) : (Boolean) -> Unit {
    override fun invoke(isOK: Boolean) {
        if (isOK) {
            fragment.isFollow = true
            fragment.checkFollowType()
            EventBusUtils.sendEvent(EventBean(3, fragment.isFollow))
        }
    }
}

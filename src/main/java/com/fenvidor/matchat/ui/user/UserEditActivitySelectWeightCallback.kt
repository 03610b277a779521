/*
 * Completion callback for a weight change: it dismisses the loading dialog, and on success stores
 * the chosen number as text on the cached user detail and posts EventBean(2).
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

private class UserEditActivitySelectWeightCallback(private val activity: UserEditActivity, private val item: Number) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.loadingDialog?.dismiss()
        if (success) {
            activity.userDetailBean?.weight = item.toString()
            EventBusUtils.sendEvent(EventBean(2))
        }
    }
}

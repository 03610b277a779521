/*
 * Closes the loading dialog on every result, then posts an EventBean with code 2 only when the
 * result is true.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

internal class WeightSelectCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.loadingDialog?.dismiss()
        if (success) {
            EventBusUtils.sendEvent(EventBean(2))
        }
    }
}

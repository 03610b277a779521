/*
 * Completion callback for a language change: it dismisses any loading dialog, then posts an
 * EventBean(2) event only when the update succeeded.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

private class UserEditActivitySelectLanguageCallback(private val activity: UserEditActivity) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        activity.loadingDialog?.dismiss()
        if (success) {
            EventBusUtils.sendEvent(EventBean(2))
        }
    }
}

/*
 * Applies a successful block result to the detail screen: it sets the activity's blocked flag and
 * the bean's block field, then toasts with the nickname.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast

internal class BlockSuccessCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            return
        }
        activity.isBlack = true
        activity.bean?.block = true
        toast(activity.getString(R.string.blocked_success, activity.bean?.nickName))
    }
}

/*
 * Applies a successful unblock result: clears the activity's blocked flag and the bean's block
 * field, then shows a toast; a failure changes nothing.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.toast

internal class UnblockSuccessCallback(
    private val activity: UserDetailActivity,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (!success) {
            return
        }
        activity.isBlack = false
        activity.bean?.block = false
        toast(activity.getString(R.string.cancel_successfully))
    }
}

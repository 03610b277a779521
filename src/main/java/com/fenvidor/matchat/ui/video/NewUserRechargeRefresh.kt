/*
 * Re-fetches the account pay status and passes the result to NewUserPayStatusHandler; it does
 * nothing if userInfoViewModel is null.
 */
package com.fenvidor.matchat.ui.video

internal class NewUserRechargeRefresh(private val activity: FreeCallActivity) : () -> Unit {
    override fun invoke() {
        activity.userInfoViewModel?.getAccountPayStatus(NewUserPayStatusHandler(activity))
    }
}

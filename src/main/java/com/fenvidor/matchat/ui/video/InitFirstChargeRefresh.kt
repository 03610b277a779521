/*
 * Asks for the account pay status again and hands it to InitFirstChargeStatusHandler.
 */
package com.fenvidor.matchat.ui.video

class InitFirstChargeRefresh(private val activity: FreeCallActivity) : () -> Unit {
    override fun invoke() {
        activity.userInfoViewModel?.getAccountPayStatus(InitFirstChargeStatusHandler(activity))
    }
}

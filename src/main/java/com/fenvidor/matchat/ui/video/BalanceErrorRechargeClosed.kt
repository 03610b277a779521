/*
 * No-argument callback that calls setWalletBalance on the call screen.
 */
package com.fenvidor.matchat.ui.video

class BalanceErrorRechargeClosed(private val activity: FreeCallActivity) : () -> Unit {
    override fun invoke() {
        activity.setWalletBalance()
    }
}

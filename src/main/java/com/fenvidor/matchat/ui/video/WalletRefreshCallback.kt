/*
 * Reloads the wallet balance on the video chat activity when the recharge dialog calls back.
 */
package com.fenvidor.matchat.ui.video

/** 充值后的余额刷新回调 */
class WalletRefreshCallback(private val activity: VideoChatActivity) : () -> Unit {
    override fun invoke() {
        activity.setWalletBalance()
    }
}

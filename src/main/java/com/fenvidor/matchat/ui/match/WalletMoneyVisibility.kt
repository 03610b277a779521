/*
 * Shows the fragment's money row when the wallet config is enabled and sets it to GONE otherwise,
 * so it takes no layout space.
 */
package com.fenvidor.matchat.ui.match

import android.view.View

class WalletMoneyVisibility(private val fragment: MatchChildFragment) : (Boolean) -> Unit {
    override fun invoke(walletConfigEnabled: Boolean) {
        if (walletConfigEnabled) {
            fragment.binding.llMoney.visibility = View.VISIBLE
        } else {
            fragment.binding.llMoney.visibility = View.GONE
        }
    }
}

/*
 * Stateless click handler for a recharge entry; both of its calls are fixed and do not depend on
 * the tapped view.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It sends the mine_recharge_click report first, then opens the pay screen.
 */
internal object MineRechargeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_recharge_click")
        RouteManager.startPay()
    }
}

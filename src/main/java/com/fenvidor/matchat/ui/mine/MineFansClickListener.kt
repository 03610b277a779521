/*
 * Stateless click handler: one report under a fixed event name, then navigation to the fans list,
 * the same for every view.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_fans_click, then opens the fans list.
 */
internal object MineFansClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_fans_click")
        RouteManager.startFans()
    }
}

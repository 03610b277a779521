/*
 * Stateless click handler that logs a fixed event and routes to the following list; neither call
 * depends on which view was tapped.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_following_click, then opens the following list.
 */
internal object MineFollowingClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_following_click")
        RouteManager.startFollow()
    }
}

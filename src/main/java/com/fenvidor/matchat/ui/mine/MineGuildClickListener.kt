/*
 * Stateless handler for a guild entry: one fixed report, then a startWeb call to the user guild
 * path, the same on every tap.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_join_click, then opens the guild web page.
 */
internal object MineGuildClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_join_click")
        RouteManager.startWeb("https://app.example/user/guild")
    }
}

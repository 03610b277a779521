/*
 * Stateless handler whose report name and target page are both constants, so every tap on any view
 * does the same thing.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_wealth_value_click, then opens the user level web page.
 */
internal object MineWealthLevelClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_wealth_value_click")
        RouteManager.startWeb("https://app.example/user/level")
    }
}

/*
 * Stateless click handler that logs a fixed income event and routes to the income screen, whatever
 * view was tapped.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_my_income_click, then opens the income screen.
 */
internal object MineIncomeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_my_income_click")
        RouteManager.startMyIncome()
    }
}

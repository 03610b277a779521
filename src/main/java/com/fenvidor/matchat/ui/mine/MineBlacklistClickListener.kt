/*
 * Click handler that pairs one fixed report event with navigation to the block list; as an object
 * it keeps no state.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It sends the mine_blacklist_click report first, then opens the block list.
 */
internal object MineBlacklistClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_blacklist_click")
        RouteManager.startBlockList()
    }
}

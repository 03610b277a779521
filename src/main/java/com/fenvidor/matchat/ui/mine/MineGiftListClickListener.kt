/*
 * Stateless click handler that sends a fixed report and then calls RouteManager.startGiftList; the
 * tapped view plays no part in either call.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_gift_List_click, then opens the gift list.
 */
internal object MineGiftListClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_gift_List_click")
        RouteManager.startGiftList()
    }
}

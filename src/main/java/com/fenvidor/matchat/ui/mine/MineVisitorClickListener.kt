/*
 * Reports the visitor click, opens the look-me screen and clears one fixed peer conversation's
 * unread count through ZIMKit.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.enums.ZIMConversationType

/**
 * The conversation id is a constant; it is not taken from the View or from any user data.
 */
internal object MineVisitorClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_visitor_click")
        // The report is sent first and the screen opens next. The unread count is then cleared on
        // every click.
        RouteManager.startLookMe()
        // Reset the unread badge of the peer conversation "1002"
        ZIMKit.clearUnreadCount("1002",ZIMConversationType.PEER,null)
    }
}

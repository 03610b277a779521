/*
 * Click handler that pairs a fixed report event with the chat settings route; the clicked View
 * does not affect either call.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Shared click handler. It reports mine_chat_setting_click, then opens chat settings.
 */
internal object MineChatSettingClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_chat_setting_click")
        RouteManager.startChatSetting()
    }
}

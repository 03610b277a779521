/*
 * Logs the invite click, then opens the invite page through RouteManager.startWeb.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.ReportUtils

/**
 * Stateless singleton, so one instance can be set on many views.
 */
internal object MineShareInviteClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        ReportUtils.report("mine_invite_click")
        // The showNav=true query goes to startWeb as part of the URL.
        RouteManager.startWeb("https://app.example/user/invite?showNav=true")
    }
}

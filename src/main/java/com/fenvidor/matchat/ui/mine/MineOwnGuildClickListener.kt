/*
 * Stateless click handler; each tap makes exactly one RouteManager.startWeb call to the own-guild
 * path.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

/**
 * Opens the own-guild web page. No click report is sent.
 */
internal object MineOwnGuildClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        RouteManager.startWeb("https://app.example/guild/mine")
    }

}

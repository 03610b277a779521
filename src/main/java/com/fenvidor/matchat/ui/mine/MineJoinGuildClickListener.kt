/*
 * Stateless click handler whose whole effect is one startWeb call to the guild path.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

/**
 * Opens the guild web page. No click report is sent.
 */
internal object MineJoinGuildClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        RouteManager.startWeb("https://app.example/guild")
    }
}

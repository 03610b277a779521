/*
 * Stateless click handler whose single RouteManager call opens settings, the same for every view
 * it is attached to.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

/**
 * Opens settings directly. Unlike most sibling handlers, it sends no report.
 */
internal object MineSettingClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        RouteManager.startSetting()
    }
}

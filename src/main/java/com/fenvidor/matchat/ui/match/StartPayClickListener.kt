/*
 * Click handler that ignores the clicked view and opens the payment route.
 */
package com.fenvidor.matchat.ui.match

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

class StartPayClickListener : (View) -> Unit {

    override fun invoke(it: View) {
        RouteManager.startPay()
    }
}

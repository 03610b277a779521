/*
 * Click handler that ignores the clicked view and routes to the call history screen.
 */
package com.fenvidor.matchat.ui.match

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

internal object Face2FaceCallHistoryClick : Function1<View, Unit> {
    override fun invoke(it: View) {
                        RouteManager.startCallHistory()
                    }
}

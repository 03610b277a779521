/*
 * Click handler that ignores the clicked view and opens the pay screen through RouteManager.
 */
package com.fenvidor.matchat.ui.match

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

internal object Face2FaceStartPayClick : Function1<View, Unit> {
    override fun invoke(it: View) {
                        RouteManager.startPay()
                    }
}

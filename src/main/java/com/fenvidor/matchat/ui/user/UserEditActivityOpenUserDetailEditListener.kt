/*
 * Click listener that opens the user detail screen with an empty id and true.
 */
package com.fenvidor.matchat.ui.user

import android.view.View
import com.fenvidor.matchat.scheme.RouteManager

private val listener13 = { it: View ->
    RouteManager.startUserDetail("", true)
}

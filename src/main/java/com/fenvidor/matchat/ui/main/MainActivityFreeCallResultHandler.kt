/*
 * Holds the activity and the free call bean from MainActivity's strategy lookup until getFreeCall
 * answers. A true answer opens the free call dialog on that activity.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.dialog.showFreeCallDialog
import com.fenvidor.matchat.utils.EventBusUtils

internal class MainActivityFreeCallResultHandler(
  private val mainActivity: MainActivity,
  private val freeCall: FreeCallBean?,
) : (Boolean) -> Unit {
  override fun invoke(show: Boolean) {
            // A false show does nothing; event 38 follows the dialog request only when shown.
            if (show) {
                showFreeCallDialog(mainActivity, MainActivityFreeCallDialogAction(freeCall))
                EventBusUtils.sendEvent(EventBean(38))
            }
        }
}

package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.dialog.showFreeCallDialog
import com.fenvidor.matchat.utils.EventBusUtils

internal class MainActivity_initView_3_1(
  private val mainActivity: MainActivity,
  private val freeCall: FreeCallBean?,
) : (Boolean) -> Unit {
  override fun invoke(show: Boolean) {
            // A false show does nothing; event 38 follows the dialog request only when shown.
            if (show) {
                showFreeCallDialog(mainActivity, MainActivity_initView_3_1_1(freeCall))
                EventBusUtils.sendEvent(EventBean(38))
            }
        }
}

/*
 * The confirm side of the insufficient-balance dialog shown after a free call ends: it records the
 * tap and then takes the user to recharge on the activity that showed the dialog.
 */
package com.fenvidor.matchat.ui.main

import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class MainActivityInsufficientBalanceConfirmListener(
  private val nowActivity: FragmentActivity,
) : (CustomVerticalDialog) -> Unit {
  /**
   * Confirm handler that reports the click with source video, then opens the recharge dialog on
   * the captured activity.
   */
  override fun invoke(dialog: CustomVerticalDialog) {
        // The event name and the source are fixed strings, so source is always video here.
        ReportUtils.report("call_again_confirm_click", mutableMapOf("source" to "video"))
        RechargeDialog.show(nowActivity, MainActivityRechargeDialogEmptyCallback)
      }
}

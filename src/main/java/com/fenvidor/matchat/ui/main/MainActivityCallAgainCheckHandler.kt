/*
 * Reacts to the result of the call-again check that MainActivity starts on event 35. A low balance
 * opens a dialog leading to recharge, and a VIP requirement starts the VIP check. Neither the
 * success flag nor the message is read.
 */
package com.fenvidor.matchat.ui.main

import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.dialog.showCustomVerticalDialog
import com.fenvidor.matchat.user.UserInfoManager

internal class MainActivityCallAgainCheckHandler(
  private val nowActivity: FragmentActivity,
) : (Boolean, Int, String?) -> Unit {
  /**
   * Only code picks a branch. Any code other than 8001 or 8030 does nothing.
   */
  override fun invoke(success: Boolean, code: Int, message: String?) {
                    // 8001: balance too low, offer a recharge; 8030: VIP check
                    if (code == 8001) {
                        // The dialog is configured by MainActivityInsufficientBalanceDialogAction,
                        // on the activity captured at construction.
                        showCustomVerticalDialog(nowActivity, MainActivityInsufficientBalanceDialogAction(nowActivity))
                        return
                    }
                    if (code == 8030){
                        // Tagged chat_video_call; the result callback takes no action.
                        UserInfoManager.checkVip(nowActivity, "chat_video_call",MainActivityCallAgainVipCheckCallback)
                    }
                }
}

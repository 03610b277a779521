/*
 * Fills the builder that showCustomVerticalDialog hands in for code 8001. The title and text say
 * the balance is too low, and the two buttons take the ok and continue strings. The activity is
 * passed on to the confirm listener, so recharge opens on it.
 */
package com.fenvidor.matchat.ui.main

import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal class MainActivityInsufficientBalanceDialogAction(
  private val nowActivity: FragmentActivity,
) : (CustomVerticalDialog.Builder) -> Unit {
  override fun invoke(builder: CustomVerticalDialog.Builder) {
              builder.title = R.string.insufficient_balance
              builder.content = R.string.insufficient_balance_content
              builder.btnCancelText = R.string.ok
              builder.btnSureText = R.string.continues
              // Not cancelable, so only the buttons close the dialog. Confirm leads to recharge,
              // while cancel and dismiss add nothing.
              builder.isCancelable = false
              builder.sureListener = MainActivityInsufficientBalanceConfirmListener(nowActivity)
              builder.cancelListener = MainActivityInsufficientBalanceCancelListener
              builder.dismissListener = MainActivityInsufficientBalanceDismissListener
          }
}

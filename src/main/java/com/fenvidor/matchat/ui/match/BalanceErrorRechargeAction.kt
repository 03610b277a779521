/*
 * Handles the recharge choice of a balance-error dialog by opening the recharge dialog on the
 * fragment's activity.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog

class BalanceErrorRechargeAction(private val fragment: MatchChildFragment) : (CustomVerticalDialog) -> Unit {
    override fun invoke(cancelDialog: CustomVerticalDialog) {
        fragment.requireActivity().let {
            activity ->
            RechargeDialog.show(activity){
                // This runs from the recharge dialog's callback, so the shown balance is refreshed
                // after that dialog reports back.
                fragment.setWalletBalance()
            }
        }
    }
}

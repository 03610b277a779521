/*
 * Dialog callback that opens the recharge dialog on the fragment's activity, handing it a callback
 * that re-reads the fragment's wallet balance.
 */
package com.fenvidor.matchat.ui.match

import com.fenvidor.matchat.dialog.CustomVerticalDialog
import com.fenvidor.matchat.dialog.RechargeDialog

internal class Face2FaceBalanceErrorShowRecharge(
    private val fragment: Face2FaceFragment
) : Function1<CustomVerticalDialog, Unit> {
    override fun invoke(it: CustomVerticalDialog) {
        RechargeDialog.show(fragment.requireActivity()) {
            fragment.setWalletBalance()
        }
    }
}

/*
 * Handles a tap on the home first-charge recharge entry. It reports the click with the offer's
 * good id and opens the recharge dialog for that good. In the dialog's callback it re-queries the
 * account pay status, and when first charge has closed it tears down the fragment's countdown and
 * scroll listener before hiding the entry.
 */
package com.fenvidor.matchat.ui.home

import android.view.View
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class FirstChargeClickAction(
    private val activityBean: RechargeActivityBean?,
    private val fragment: HomeFeedsFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Nothing happens when the activity bean or its first-charge good is null.
        activityBean?.firstCharge?.let { good ->
            ReportUtils.report(
                "recharge_away_click", mutableMapOf(
                    "source" to "home",
                    "goodId" to good.goodId
                )
            )
            RechargeActivityDialog.show(fragment.requireActivity(), good, false, "home") {
                fragment.userInfoViewModel?.getAccountPayStatus { status ->
                    // Hide the recharge entry once the first-charge offer is no longer available
                    if (status != null && !status.firstCharge) {
                        fragment.countDownTimer?.cancel()
                        // Nulling the field as well as cancelling leaves no stale timer reference
                        // on the fragment.
                        fragment.countDownTimer = null
                        fragment.removeScrollListener()
                        fragment.binding.llHomeRecharge.visibility = View.GONE
                    }
                }
            }
        }
    }
}

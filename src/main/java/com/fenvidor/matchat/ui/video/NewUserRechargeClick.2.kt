package com.fenvidor.matchat.ui.video

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

internal class NewUserRechargeClick(private val activityBean: RechargeActivityBean?, private val activity: VoiceChatActivity) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        // Does nothing without a new-user offer; the non-null assertion below relies on this
        // check.
        if (activityBean?.newUser != null) {
            val goodId = activityBean?.newUser?.goodId
            ReportUtils.report(
                "recharge_within_click", mutableMapOf(
                    Pair("source", "voice"),
                    Pair("goodId", goodId)
                )
            )
            RechargeActivityDialog.show(
                activity as FragmentActivity, activityBean?.newUser!!, true, "voice"
            ) {
                // The dialog's callback re-queries the account pay status.
                activity.userInfoViewModel?.getAccountPayStatus(AccountPayStatusHandler(activity))
            }
        }
    }
}

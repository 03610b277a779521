package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

class NewUserRechargeClick(
    private val activityBean: RechargeActivityBean?,
    private val activity: VideoChatActivity,
) : (View) -> Unit {

    override fun invoke(it: View) {
        // Does nothing without a new-user offer.
        if(activityBean?.newUser != null){
            ReportUtils.report("recharge_within_click", mutableMapOf("source" to "video", "goodId" to activityBean.newUser?.goodId))
            RechargeActivityDialog.show(activity, activityBean.newUser!!,true, "video"){
                // Pay status is fetched again after the dialog's callback. A null status or
                // firstCharge still true leaves timer, banner and balance unchanged.
                activity.userInfoViewModel?.getAccountPayStatus { bean ->
                    if(bean != null && !bean.firstCharge){
                        activity.countDownTimer?.cancel()
                        activity.countDownTimer = null
                        activity.binding.llHomeRecharge.visibility = View.GONE
                        activity.setWalletBalance()
                    }
                }
            }
        }
    }
}

package com.fenvidor.matchat.ui.video

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.viewmodel.UserInfoViewModel

class NewUserRechargeClick(
    private val activityBean: RechargeActivityBean?,
    private val activity: FragmentActivity,
    private val source: String,
    private val userInfoViewModel: () -> UserInfoViewModel?,
    private val payStatusHandler: (AccountPayStatusBean?) -> Unit,
) : (View) -> Unit {

    constructor(activityBean: RechargeActivityBean?, activity: VideoChatActivity) :
            this(activityBean, activity, "video", { activity.userInfoViewModel }, { bean ->
                // A null status or firstCharge still true leaves timer, banner and balance unchanged.
                if(bean != null && !bean.firstCharge){
                    activity.countDownTimer?.cancel()
                    activity.countDownTimer = null
                    activity.binding.llHomeRecharge.visibility = View.GONE
                    activity.setWalletBalance()
                }
            })

    constructor(activityBean: RechargeActivityBean?, activity: VoiceChatActivity) :
            this(activityBean, activity, "voice", { activity.userInfoViewModel }, VoiceChatFirstChargeCallback(activity))

    override fun invoke(it: View) {
        // Does nothing without a new-user offer.
        if(activityBean?.newUser != null){
            ReportUtils.report("recharge_within_click", mutableMapOf("source" to source, "goodId" to activityBean.newUser?.goodId))
            RechargeActivityDialog.show(activity, activityBean.newUser!!,true, source){
                // Pay status is fetched again after the dialog's callback.
                userInfoViewModel()?.getAccountPayStatus(payStatusHandler)
            }
        }
    }
}

/*
 * Click handler that reports the click and shows the recharge dialog when the bean has a newUser
 * offer, then runs onDialogDone from the dialog's callback. The secondary constructors set the
 * source to video or voice and pick the follow-up: InitFirstChargeCheck for video, or a pay-status
 * fetch with VoiceChatFirstChargeCallback for voice.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.dialog.RechargeActivityDialog
import com.fenvidor.matchat.utils.ReportUtils

class NewUserRechargeClick(
    private val activityBean: RechargeActivityBean?,
    private val activity: FragmentActivity,
    private val source: String,
    private val onDialogDone: () -> Unit,
) : (View) -> Unit {

    constructor(activityBean: RechargeActivityBean?, activity: VideoChatActivity) :
            this(activityBean, activity, "video", InitFirstChargeCheck(activity))

    constructor(activityBean: RechargeActivityBean?, activity: VoiceChatActivity) :
            this(activityBean, activity, "voice", { activity.userInfoViewModel?.getAccountPayStatus(VoiceChatFirstChargeCallback(activity)) })

    override fun invoke(it: View) {
        // With no bean or no newUser offer, the click does nothing.
        if(activityBean?.newUser != null){
            ReportUtils.report("recharge_within_click", mutableMapOf("source" to source, "goodId" to activityBean.newUser?.goodId))
            RechargeActivityDialog.show(activity, activityBean.newUser!!,true, source){
                // Pay status is fetched again after the dialog's callback.
                onDialogDone()
            }
        }
    }
}

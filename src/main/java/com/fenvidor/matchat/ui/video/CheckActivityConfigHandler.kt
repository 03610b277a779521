/*
 * Chooses the recharge offer from the pay status and the recharge-activity config. New users with
 * firstCharge get the new-user offer. Others with firstCharge get the first-charge offer. Everyone
 * else gets the recharge area hidden and the billing and sign-in clients dropped.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel

class CheckActivityConfigHandler(private val statusBean: AccountPayStatusBean?, private val activity: FreeCallActivity) : (BaseConfigViewModel) -> Unit {
    override fun invoke(viewModel: BaseConfigViewModel) {
        val activityBean = viewModel.getValue(CloudConfig.RECHARGE_ACTIVITY) as? RechargeActivityBean
        val bean = statusBean
        if (bean == null || !bean.newUser || !bean.firstCharge) {
            val status = statusBean
            // A null status or firstCharge false hides the offer. The billing connection is ended
            // before the client is cleared.
            if (status == null || !status.firstCharge) {
                activity.binding.llHomeRecharge.visibility = View.GONE
                activity.billingClient?.endConnection()
                activity.billingClient = null
                activity.mGoogleSignInClient = null
                return
            }
            // In both offer branches the config must be a RechargeActivityBean, or the !! throws.
            activity.initFirstCharge(status, activityBean!!)
            val signInClient = activity.mGoogleSignInClient
            // Goods info is only fetched when a sign-in client exists and returns a non-null
            // sign-in intent.
            if (signInClient == null || signInClient.getSignInIntent() == null) {
                return
            }
            activity.getGoodsInfo(activityBean.firstCharge)
            return
        }
        activity.initNewUser(bean, activityBean!!)
        val signInClient = activity.mGoogleSignInClient
        if (signInClient == null || signInClient.getSignInIntent() == null) {
            return
        }
        activity.getGoodsInfo(activityBean.newUser)
    }
}

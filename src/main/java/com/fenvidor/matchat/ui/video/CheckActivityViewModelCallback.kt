/*
 * Chooses which recharge offer the video chat activity shows, based on the pay status passed in
 * and the recharge activity from remote config. It works through shared activity state: the offer
 * is initialised and goods are fetched, or the recharge entry is hidden and the billing and
 * sign-in clients are dropped.
 */
package com.fenvidor.matchat.ui.video

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel

class CheckActivityViewModelCallback(private val statusBean: AccountPayStatusBean?,
    private val activity: VideoChatActivity
) :
    (BaseConfigViewModel) -> Unit {

    /**
     * 根据新用户/首充状态初始化充值活动，并在可登录google时查询对应商品
     * 两者都不满足时隐藏充值入口并断开google billing
     */
    override fun invoke(configVM: BaseConfigViewModel) {
        val activityBean = configVM.getValue(CloudConfig.RECHARGE_ACTIVITY) as? RechargeActivityBean
        // A null statusBean fails this check and the first-charge check below, so it ends in the
        // else branch, hiding the entry.
        if (statusBean?.newUser == true) {
            if (statusBean.firstCharge) {
                activity.initNewUser(statusBean, activityBean!!)
                // Goods are queried only when a sign-in client exists and yields a sign-in intent.
                if (activity.mGoogleSignInClient?.signInIntent != null) {
                    activity.getGoodsInfo(activityBean.newUser)
                }
                // Returning here keeps a new first-charge user from also getting the first-charge
                // offer below.
                return
            }
        }
        if (statusBean?.firstCharge == true) {
            activity.initFirstCharge(statusBean, activityBean!!)

            if (activity.mGoogleSignInClient?.signInIntent != null) {
                activity.getGoodsInfo(activityBean.firstCharge)
            }
        } else {
            activity.binding.llHomeRecharge.visibility = View.GONE
            activity.billingClient?.endConnection()
            activity.billingClient = null
            activity.mGoogleSignInClient = null
        }
    }
}

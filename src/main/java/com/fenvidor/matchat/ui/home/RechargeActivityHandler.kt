/*
 * Config callback that chooses which recharge offer the home feed shows. It shows an offer only
 * when the status says first charge and the config holds a RechargeActivityBean. In that case it
 * sets up either the new-user banner or the first-charge banner and adds the scroll listener. It
 * loads goods info only when a sign-in intent is available. Otherwise it hides the banner and
 * releases billing.
 */
package com.fenvidor.matchat.ui.home

import android.view.View
import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel

class RechargeActivityHandler(
    private val statusBean: AccountPayStatusBean?,
    private val fragment: HomeFeedsFragment
) : (BaseConfigViewModel) -> Unit {
    override fun invoke(viewModel: BaseConfigViewModel) {
        val activityBean = viewModel.getValue(CloudConfig.RECHARGE_ACTIVITY)
        // A null status, or a config value of another type, also falls through to the else branch.
        if (statusBean != null && statusBean.firstCharge && activityBean is RechargeActivityBean) {
            // The new-user offer takes priority over the plain first-charge offer, and each branch
            // passes its own product from the activity bean.
            if (statusBean.newUser) {
                fragment.initNewUser(statusBean, activityBean)
                fragment.addScrollListener()
                if (fragment.mGoogleSignInClient?.signInIntent != null) fragment.getGoodsInfo(
                    activityBean.newUser
                )
            } else {
                fragment.initFirstCharge(statusBean, activityBean)
                fragment.addScrollListener()
                if (fragment.mGoogleSignInClient?.signInIntent != null) fragment.getGoodsInfo(
                    activityBean.firstCharge
                )
            }
        } else {
            // No recharge offer: hide the banner and release billing resources
            fragment.binding.llHomeRecharge.visibility = View.GONE
            // This uses the same release order as ProductPriceUpdate.update: the connection is
            // ended first, then both references are dropped.
            fragment.billingClient?.endConnection()
            fragment.billingClient = null
            fragment.mGoogleSignInClient = null
        }
    }

}

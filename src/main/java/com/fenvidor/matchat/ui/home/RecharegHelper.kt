/*
 * Turns a tap on the home recharge entry into an offer screen. getRechargeGoods asks the
 * fragment's config view model to load the recharge-activity config, and its callback chooses a
 * click action by the report name and runs it on the recharge view.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.RechargeActivityBean
import com.fenvidor.matchat.utils.ReportUtils

/**
 * The home recharge entry's click: reads the RECHARGE_ACTIVITY offer and opens it, the new-user
 * offer for [HOME_NEW_USER_RECHARGE][ReportUtils.HOME_NEW_USER_RECHARGE], the first-charge offer
 * otherwise.
 */
class RecharegHelper(private val fragment: HomeFeedsFragment, private val reportName: String) {

    fun getRechargeGoods() {
        fragment.configViewModel.loadConfig(CloudConfig.RECHARGE_ACTIVITY) {
            // A missing value, or one of another type, becomes null through as?; both actions
            // receive the result either way.
            val activityBean = getValue(CloudConfig.RECHARGE_ACTIVITY) as? RechargeActivityBean
            val action = if (reportName == ReportUtils.HOME_NEW_USER_RECHARGE) {
                NewUserRechargeClickAction(activityBean, fragment)
            } else {
                FirstChargeClickAction(activityBean, fragment)
            }
            // The chosen action object is invoked like a function, with the home recharge entry's
            // view as its argument.
            action(fragment.binding.llHomeRecharge)
        }
    }
}

/*
 * Runs after the call config loads and shows a toast naming the message price, unless that price
 * is zero.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.bean.CloundCallConfigBean
import com.fenvidor.matchat.cloud.BaseConfigViewModel
import com.fenvidor.matchat.extension.toast

class CheckMessageBalanceConfigLoaded(
    private val model: PayViewModel
) : (BaseConfigViewModel) -> Unit {
    override fun invoke(p1: BaseConfigViewModel) {
        val config = model.cloudConfig.getValue(CloudConfig.CALL_CONFIG) as? CloundCallConfigBean
        // If the config is missing or is not a CloundCallConfigBean, config is null, so this test
        // fails and the toast shows a null price.
        if (config?.messagePrice == 0) {
            // 免费
        } else {
            App.instance?.let { toast(it.getString(R.string.message_balance_error, config?.messagePrice)) }
        }
    }
}

/*
 * Takes the trade number, token and status that ARouter injected, puts them in a
 * RechargeResultBean, serializes it to JSON and posts it as an event with code 36. It then closes
 * at once, so the screen works only as a relay for the recharge result.
 */
package com.fenvidor.matchat.ui.vip

import android.os.Bundle

import com.fenvidor.matchat.annotation.BindEventBus
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.RechargeResultBean
import com.fenvidor.matchat.databinding.ActivityRechargeResultBinding
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.StatusBarUtils

/**
 * 充值回调
 */
@BindEventBus
class RechargeResultActivity : BaseActivity() {
    @JvmField
    var outTradeNo: String? = null

    @JvmField
    var tradeToken: String? = null

    @JvmField
    var status: String? = null

    lateinit var binding: ActivityRechargeResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        binding = ActivityRechargeResultBinding.inflate(layoutInflater, decorGroup, false)
        setContentView(binding.root)

        // All three fields may still be null if the extras were absent, and the bean is built with
        // those nulls.
        EventBusUtils.sendEvent(EventBean(36, RechargeResultBean(outTradeNo, tradeToken, status).toJson()))
        // finish() runs in onCreate, right after the event is sent, so the inflated layout is
        // barely shown.
        finish()
    }
}

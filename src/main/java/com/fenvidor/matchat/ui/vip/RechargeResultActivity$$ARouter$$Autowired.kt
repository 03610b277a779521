/*
 * Copies the "outTradeNo", "tradeToken" and "status" intent extras into the matching fields of a
 * RechargeResultActivity when ARouter calls inject. It must run before the activity reads those
 * fields.
 */
package com.fenvidor.matchat.ui.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `RechargeResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RechargeResultActivity
        // A missing key or a null extras bundle leaves the field at its current value, because
        // that value is both the getString default and the elvis fallback.
        substitute.outTradeNo = substitute.intent.getExtras()?.getString("outTradeNo", substitute.outTradeNo) ?: substitute.outTradeNo
        substitute.tradeToken = substitute.intent.getExtras()?.getString("tradeToken", substitute.tradeToken) ?: substitute.tradeToken
        substitute.status = substitute.intent.getExtras()?.getString("status", substitute.status) ?: substitute.status
    }
}

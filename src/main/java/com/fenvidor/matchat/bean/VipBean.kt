package com.fenvidor.matchat.bean

import androidx.annotation.Keep

/**
 * vip页面商品bean,商品描述
 */
@Keep
data class VipBean(
    var id: String? = null,
    var activity: VipActivityBean? = null,
    var chatSelect: Boolean? = false,
    var billingPeriod: String? = "",
    var type: String = "",
    var num: String = "",
    var isSelect: Boolean = false,
    var priceAmountMicros: Float = 0.0f,
    var priceCurrencyCode: String? = "",
)

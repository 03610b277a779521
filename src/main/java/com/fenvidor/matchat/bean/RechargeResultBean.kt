/*
 * Carries a recharge order's trade number, token and status, all nullable.
 */
package com.fenvidor.matchat.bean

data class RechargeResultBean(
    var outTradeNo: String? = null,
    var tradeToken: String? = null,
    var status: String? = "",
)

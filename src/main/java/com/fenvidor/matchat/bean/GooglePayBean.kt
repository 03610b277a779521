package com.fenvidor.matchat.bean

/**
 * 服务端生成的 Google Pay 订单，id 作为 obfuscatedAccountId 传给 Billing
 */
data class GooglePayBean(var id: String? = null, var productCode: String? = null)

/*
 * Holds one account's VIP subscription status, with times in epoch milliseconds; checkVipTime
 * decides from expiresDateMs alone, ignoring the grace-period expiry.
 */
package com.fenvidor.matchat.bean

import androidx.annotation.Keep

/**
 * vip状态
 */
@Keep
data class VipStatusBean(
    var accountId: String? = null,
    var payMethod: String? = null,
    var productId: String? = null,  //产品id
    var orderId: String? = null,  //订单id
    var expiresDateMs: Long = 0, //到期时间
    var gracePeriodExpiresDateMs: Long = 0,
    var autoRenewStatus: String? = null,
    var trialPeriod: String? = null,
    var expirationIntent: String? = null,
    var createTime: Long = 0, //创建时间
    var updateTime: Long = 0, //更新时间
) {
    /**
     * 用于判断vip时间是否超过当前时间
     */
    fun checkVipTime(): Boolean {
        // A zero or negative expiry, such as the default 0, means no VIP, and the clock is never
        // read.
        if (expiresDateMs <= 0) {
            return false
        } else {
            // The comparison is strict, so an expiry equal to the current time counts as expired,
            // while one 1000 ms ahead returns true.
            return (expiresDateMs - System.currentTimeMillis()) > 0
        }
    }
}

/*
 * Holds account payment flags and a countdown end time, defaulting to false and zero.
 */
package com.fenvidor.matchat.bean

data class AccountPayStatusBean(
    // 是否是新用户，默认false
    var newUser: Boolean = false,
    // 是否是第一次充值，默认false
    var firstCharge: Boolean = false,
    // 是否可以领金币，默认false
    var receiveCoins: Boolean = false,
    // 倒计时结束时间，毫秒值，如果比现在时间大，说明未结束
    var endTime: Long = 0L
)

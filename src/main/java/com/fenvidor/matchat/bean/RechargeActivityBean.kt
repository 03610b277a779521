/*
 * Pairs the new-user and first-charge recharge offers; either may be null.
 */
package com.fenvidor.matchat.bean

data class RechargeActivityBean(
    var newUser: RechargeItemBean? = null,
    var firstCharge: RechargeItemBean? = null,
)

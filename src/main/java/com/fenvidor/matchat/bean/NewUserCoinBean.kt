/*
 * Holds a nullable new-user coin count and nullable enable flag.
 */
package com.fenvidor.matchat.bean

data class NewUserCoinBean(
    var newUserCoins: Int? = 0,
    var enable: Boolean? = false
)

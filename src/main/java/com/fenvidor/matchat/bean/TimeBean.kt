/*
 * Groups day, hour, minute, second and ms integers, each defaulting to zero.
 */
package com.fenvidor.matchat.bean

data class TimeBean(
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val ms: Int = 0,
    val day: Int = 0
)

/*
 * One event in a report batch; ct stays mutable so extras can be added.
 */
package com.fenvidor.matchat.bean

data class ReportData(
    val cid: Int = 0,
    val ct: MutableMap<String, Any> = mutableMapOf(), // 扩展参数
    val t: Long = 0, // 时间
    val uid: String = "",
)

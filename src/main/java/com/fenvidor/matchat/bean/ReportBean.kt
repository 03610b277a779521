/*
 * Batches ReportData events under one set of app, device, OS and country fields.
 */
package com.fenvidor.matchat.bean

data class ReportBean(
    val appid: String = "",
    val appver: String = "",
    val datas: List<ReportData> = listOf(),
    val did: String = "",
    val ostype: String = "",
    val osver: String = "",
    val country: String = "", // 国家地区
)

package com.fenvidor.matchat.bean

/**
 * 通话记录：callStatus 1 呼出、2 呼入、3 拒绝；callDuration 为秒；价格为每分钟金币
 */
data class CallHistoryBean(
    var userId: String = "",
    var name: String = "",
    var img: String = "",
    var gender: String = "",
    var online: Boolean? = null,
    var busy: Boolean? = null,
    var startTime: Long = 0L,
    var callDuration: Long = 0L,
    var callStatus: Int = 0,
    var isUseFreeCall: Boolean = false,
    var videoPrice: Int = 0,
    var audioPrice: Int = 0
)

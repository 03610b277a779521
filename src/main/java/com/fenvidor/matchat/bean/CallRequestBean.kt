package com.fenvidor.matchat.bean

/**
 * 呼叫邀请的自定义数据，JSON 后放进 ZIM 邀请的 extendedData。type：1 视频，2 语音
 */
data class CallRequestBean(
    val callerId: String,
    val targetId: String,
    val type: Int,
    val source: Int,
    val gender: String,
    val roomId: String,
    val isFreeCall: Int = 0
)

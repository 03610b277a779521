package com.fenvidor.matchat.bean

/**
 * 通话记录消息的展示：图标和文字
 */
data class CallTypeBean(val image: Int, val content: String?)

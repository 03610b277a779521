package com.fenvidor.matchat.bean

/**
 * 通话中 IM 下发的错误信息
 */
data class ImErrorBean(var code: Int = 0)

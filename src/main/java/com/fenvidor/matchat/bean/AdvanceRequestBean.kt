/*
 * Request form of an advance message: type, text and duration only.
 */
package com.fenvidor.matchat.bean

data class AdvanceRequestBean(
    //0：文本 1.语言
    var msgType: Int? = 0,
    var message: String? = null,
    //回复时间
    var duration: Int? = null,
)

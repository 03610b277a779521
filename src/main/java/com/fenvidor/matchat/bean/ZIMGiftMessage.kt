package com.fenvidor.matchat.bean

/**
 * 礼物消息类
 */
data class ZIMGiftMessage(
    var giftId: String = "",
    var giftName: String = "",
    var giftNum: Int = 0,

    /**
     * 礼物图片
     */
    var giftImage: String = "",
    var fromName: String = "",
    var giftPrice: String = ""
)

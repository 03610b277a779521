package com.fenvidor.matchat.bean

/**
 * 礼物：thumbnail 为列表图，sourceMaterial 为赠送时播放的动效，select 为列表中是否选中
 */
data class GiftBean(
    var id: String = "",
    var name: String = "",
    var price: String = "",
    var thumbnail: String = "",
    var sourceMaterial: String = "",
    var select: Boolean = false
)

package com.fenvidor.matchat.bean

import androidx.annotation.Keep

/**
 * 活动信息类
 */
@Keep
class VipActivityBean(
    var type: String = "",
    var amount: Int = 0,
    var ratio: Float = 0.0f
)

package com.fenvidor.matchat.bean

import androidx.annotation.Keep

/**
 * vip页面banner
 *
 */
@Keep
data class VipBannerBean(
    var image: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var type: String? = "",
    var titleID: String? = "",
    var descID: String? = "",
)

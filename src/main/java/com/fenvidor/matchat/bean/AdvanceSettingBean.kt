/*
 * Parcelable advance-setting record whose string fields all default to empty.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from constructor properties.
 */
@Parcelize
data class AdvanceSettingBean(
    //高级设置id
    var id: String = "",
    // 账号id
    var accountId: String = "",
    var content: String = "",
    var status: String = "",
    //创建时间
    var createTime: String = "",
    //更新时间
    var updateTime: String = "",
) : Parcelable

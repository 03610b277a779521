/*
 * Parcelable profile and call-pricing data for one recommended user, plus a check on whether a
 * free call can be used.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import com.fenvidor.matchat.user.UserInfoManager
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendDetailBean(
    var userId: String = "", //用户ID
    var name: String? = "", //名字
    var img: String = "", //头像
    var gender: String = "", //性别
    var age: Int = 0, //年龄
    var video: Boolean = false, //视频通话
    var videoPrice: Int = 0, //视频通话费用
    var audio: Boolean = false, //语音通话
    var audioPrice: Int = 0, //语音通话费用
    var platformAuth: Boolean = false, //平台认证
    var realPersonAuth: Boolean = false, //真人认证
    var imageUrl: String = "", //封面
    var videoUrl: String? = null, //视频链接
    var freeCall: Int = 0, //0-不可免费通话 >0-可免费通话num次

) : Parcelable {

    /**
     * Needs both counts above zero, and the second is shared global state read on each call:
     * freeCall 2 with UserInfoManager.myFreeCallNum 0 gives false.
     */
    fun isUseFreeCall(): Boolean {
        return freeCall > 0 && UserInfoManager.myFreeCallNum > 0
    }
}

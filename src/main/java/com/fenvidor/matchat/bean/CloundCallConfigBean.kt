/*
 * Holds the call and message pricing settings and lets them travel between Android components
 * inside a Parcel. The secondary constructor reads the fields in exactly the order writeToParcel
 * writes them, so any added or reordered field must change in both places together. CREATOR is
 * exposed as a static field, and Android uses it to turn parcels back into this type through that
 * constructor.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class CloundCallConfigBean(
    var freeTimes: String = "",//新人版通话免费中
    var freeDuration: Int =
        0,//	云豆通话是否免费 0-不是免费，1-是免费
    var audioPriceList: ArrayList<Int>? = null,// 云豆语音 通话费用
    var videoPriceList: ArrayList<Int>? = null,// 云豆视频通话费用
    var audioDefaultPrice: Int = 0,//	默认语音通话额头费用
    var videoDefaultPrice: Int = 0,//	默认视频通话额头费用
    var matchFreeTimes: Int = 0,//1=可以配对免费模块 0=不可以
    var memberDiscount: Int = 0,//	vip 会员打折 ：0 不开启，1开启
    var answerFreeTimes: Int = 0,//	被叫是否免费 ：0收费，1免费
    var messagePrice: Int = 0,//	消息收费项
) : Parcelable {
    /**
     * Reads values back in write order. The readString()!! relies on freeTimes being written as a
     * non-null value, which its non-null type ensures.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
        } else null,
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<Int>(size).apply { repeat(size) { add(parcel.readInt()) } }
        } else null,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(freeTimes)
        parcel.writeInt(freeDuration)
        // Writes a presence flag before each nullable list so the reader can tell null from empty.
        // A null list writes 0, while an empty list writes 1 and then size 0.
        if (audioPriceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val list = audioPriceList!!
            parcel.writeInt(list.size)
            list.forEach { parcel.writeInt(it) }
        }
        if (videoPriceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val list = videoPriceList!!
            parcel.writeInt(list.size)
            list.forEach { parcel.writeInt(it) }
        }
        parcel.writeInt(audioDefaultPrice)
        parcel.writeInt(videoDefaultPrice)
        parcel.writeInt(matchFreeTimes)
        parcel.writeInt(memberDiscount)
        parcel.writeInt(answerFreeTimes)
        parcel.writeInt(messagePrice)
    }

    class Creator : Parcelable.Creator<CloundCallConfigBean> {
        override fun createFromParcel(parcel: Parcel) = CloundCallConfigBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CloundCallConfigBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloundCallConfigBean> = Creator()
    }

    override fun describeContents() = 0
}

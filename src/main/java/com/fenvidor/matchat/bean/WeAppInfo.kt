/*
 * Carries a mini-program launch target and makes it Parcelable. writeToParcel and Creator must
 * keep the same field order (appId, pagePath, userName), because Parcel values are read back by
 * position.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class WeAppInfo(
    val appId: String = "",

    //打开的小程序页面路径
    val pagePath: String = "",

    //小程序Id
    val userName: String = "",

    ) : Parcelable {
    class Creator : Parcelable.Creator<WeAppInfo> {
        override fun createFromParcel(parcel: Parcel): WeAppInfo {
            // Reads in write order. The non-null assertions hold because every property is a
            // non-null String and so is never written as null.
            return WeAppInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WeAppInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeAppInfo> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(pagePath)
        parcel.writeString(userName)
    }
}

/*
 * Caches a draft moment's video, image list, vip flag and text as a Parcelable. Fields are written
 * and read in declaration order, so adding or moving a field needs the same change in both
 * writeToParcel and createFromParcel.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *@describe:发布动态数据缓存
 */
data class MomentCacheBean(
    var video: String? = null,
    var images: ArrayList<String>? = null,
    var vip: Boolean = false,
    var content: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video)
        parcel.writeStringList(images)
        // Stored as an int: true writes 1, and any nonzero int reads back as true.
        parcel.writeInt(if (vip) 1 else 0)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MomentCacheBean> {
        override fun createFromParcel(parcel: Parcel): MomentCacheBean {
            return MomentCacheBean(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MomentCacheBean?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Describes a user profile with call options, prices and auth flags, and makes it Parcelable by
 * hand: writeToParcel flattens the fields in constructor order and createFromParcel rebuilds them
 * in that same order.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class FaceDetailBean(
    var userId: String = "",
    var name: String? = "",
    var img: String = "",
    var gender: String = "",
    var age: Int = 0,
    var video: Boolean = false,
    var videoPrice: Int = 0,
    var audio: Boolean = false,
    var audioPrice: Int = 0,
    var platformAuth: Boolean = false,
    var realPersonAuth: Boolean = false,
    var imageUrl: String = "",
    var videoUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(userId)
            writeString(name)
            writeString(img)
            writeString(gender)
            writeInt(age)
            // The boolean flags are written as ints, 1 for true and 0 for false, and any nonzero
            // value reads back as true.
            writeInt(if (video) 1 else 0)
            writeInt(videoPrice)
            writeInt(if (audio) 1 else 0)
            writeInt(audioPrice)
            writeInt(if (platformAuth) 1 else 0)
            writeInt(if (realPersonAuth) 1 else 0)
            writeString(imageUrl)
            writeString(videoUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<FaceDetailBean> {
        /**
         * Arguments are read by position, so their order must match writeToParcel exactly; the !!
         * reads rely on those fields having been written non-null, while name and videoUrl may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): FaceDetailBean {
            return FaceDetailBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt(),
                parcel.readInt()!=0,
                parcel.readInt()!=0,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaceDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

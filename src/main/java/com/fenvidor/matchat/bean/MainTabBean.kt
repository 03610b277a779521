/*
 * Describes one tab and lets Android pass it between components as a Parcelable. writeToParcel
 * stores each Boolean as an Int, 1 for true and 0 for false, and each string as-is, in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 * These Booleans are non-null, so no presence marker is written.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class MainTabBean(
    var name: String = "",
    var default: Boolean = false,
    var isShow: Boolean = true,
    var title: String? = "",
    var url: String? = "",
    var onlyImage: Boolean = false,
    var onlyImageUrl: String? = null,
    var selectImageUrl: String? = null,
    var unSelectImageUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // A default of true is written as 1 and read back as true by the nonzero check in the
        // Parcel constructor.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeInt(if (isShow) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeInt(if (onlyImage) 1 else 0)
        parcel.writeString(onlyImageUrl)
        parcel.writeString(selectImageUrl)
        parcel.writeString(unSelectImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainTabBean> {
        override fun createFromParcel(parcel: Parcel): MainTabBean {
            return MainTabBean(parcel)
        }

        override fun newArray(size: Int): Array<MainTabBean?> {
            return arrayOfNulls(size)
        }
    }
}

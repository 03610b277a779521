/*
 * Holds one level's name, number, images, show flag and minCoin text, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, walk the fields in the same order. The nullable Int and Boolean are each preceded by a
 * presence marker so that null survives the round trip.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class LevelDetailBean(
    var name: String? = "",
    var level: Int? = 0,
    var image: String? = "",
    var activityImage: String? = "",
    var show: Boolean? = false,
    var minCoin: String? = ""
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        if (level == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The null check just above makes the !! here unable to throw.
            parcel.writeInt(level!!)
        }
        parcel.writeString(image)
        parcel.writeString(activityImage)
        if (show == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (show!!) 1 else 0)
        }
        parcel.writeString(minCoin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LevelDetailBean> {
        override fun createFromParcel(parcel: Parcel): LevelDetailBean {
            return LevelDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<LevelDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}

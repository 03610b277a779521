/*
 * Holds a count and a ttl, both zero by default, and makes them Parcelable by hand.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class Face2FaceNumBean(
    var count: Int = 0,
    var ttl: Long = 0L
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes count then ttl; createFromParcel reads them back in that same order, so the two
     * methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(count)
            writeLong(ttl)
        }
    }

    companion object CREATOR : Parcelable.Creator<Face2FaceNumBean> {
        override fun createFromParcel(parcel: Parcel): Face2FaceNumBean {
            return Face2FaceNumBean(
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Face2FaceNumBean?> {
            return arrayOfNulls(size)
        }
    }
}

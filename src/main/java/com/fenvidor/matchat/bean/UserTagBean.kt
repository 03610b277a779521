/*
 * Wraps a single tag title as a Parcelable. The title is the only value written to the Parcel and
 * read back from it.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class UserTagBean(var title: String = "") : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserTagBean> = object : Parcelable.Creator<UserTagBean> {
            override fun createFromParcel(source: Parcel): UserTagBean =
                UserTagBean(source)

            override fun newArray(size: Int): Array<UserTagBean?> = arrayOfNulls(size)
        }
    }

    /**
     * The !! throws if the Parcel holds a null string at this position.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
    }
}

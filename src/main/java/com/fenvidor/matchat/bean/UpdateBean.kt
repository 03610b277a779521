/*
 * Carries an update notice made of a title, text, url and a force flag as a Parcelable, so it can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class UpdateBean(val title: String = "", val text: String = "" , val url : String = "" , val force : Boolean = false) : Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UpdateBean> = object : Parcelable.Creator<UpdateBean> {
            override fun createFromParcel(source: Parcel): UpdateBean =
                UpdateBean(source)

            override fun newArray(size: Int): Array<UpdateBean?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. Each !! throws if a string comes
     * back null, and any non-zero int restores force as true.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(text)
        writeString(url)
        writeInt((if (force) 1 else 0))
    }
}

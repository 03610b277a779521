/*
 * Holds an image string and a title, and writes both to an Android Parcel so the pair can be
 * passed between components.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class SampleImageBean(var image: String, var title: String): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SampleImageBean> {
        override fun createFromParcel(parcel: Parcel): SampleImageBean {
            // Strings are read in the order written: image first, then title.
            return SampleImageBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SampleImageBean?> {
            return arrayOfNulls(size)
        }
    }
}

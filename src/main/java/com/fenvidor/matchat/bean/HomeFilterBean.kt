/*
 * Holds two optional lists of child filter entries and makes the pair Parcelable. Each list is
 * written as a marker (0 for null, 1 otherwise), then its size, then each element through
 * HomeFilterChildBean.writeToParcel. createFromParcel reads the same sequence, country before
 * language, so both sides must change together.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeFilterBean(
    var country: ArrayList<HomeFilterChildBean>? = null,
    var language: ArrayList<HomeFilterChildBean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list still writes 1 and a size of 0, so it comes back as an empty list rather
        // than as null.
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(country!!.size)
            country!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (language == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(language!!.size)
            language!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFilterBean> {
        override fun createFromParcel(parcel: Parcel): HomeFilterBean {
            val country = if (parcel.readInt() == 0) null else ArrayList<HomeFilterChildBean>().apply {
                // The range end is read once, before the loop, and it consumes the size written
                // above: 1, 2, then two child records gives a two-element list.
                for (i in 0 until parcel.readInt()) {
                    add(HomeFilterChildBean.createFromParcel(parcel))
                }
            }
            val language = if (parcel.readInt() == 0) null else ArrayList<HomeFilterChildBean>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(HomeFilterChildBean.createFromParcel(parcel))
                }
            }
            return HomeFilterBean(
                country, language
            )
        }

        override fun newArray(size: Int): Array<HomeFilterBean?> {
            return arrayOfNulls(size)
        }
    }
}

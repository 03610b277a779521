/*
 * Holds a name and type pair, the element of the filter lists, and parcels the two strings in a
 * fixed order.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeFilterChildBean(
    var name: String = "",
    var type: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeFilterChildBean> {
        override fun createFromParcel(parcel: Parcel): HomeFilterChildBean {
            // Reads name and then type, matching writeToParcel. HomeFilterBean calls this directly
            // for each list element on a shared parcel, so neither method may write or read extra
            // values.
            return HomeFilterChildBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HomeFilterChildBean?> {
            return arrayOfNulls(size)
        }
    }

}

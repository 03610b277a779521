/*
 * Holds three strings and makes them Parcelable: writeToParcel writes them in a fixed order, and
 * CREATOR reads them back in that same order to rebuild the object.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class GooglePushBean(
    var projectId: String = "",
    var applicationId: String = "",
    var apiKey: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(projectId)
        parcel.writeString(applicationId)
        parcel.writeString(apiKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePushBean> {
        /**
         * Reads must follow the write order projectId, applicationId, apiKey; each non-null
         * assertion throws if its slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): GooglePushBean {
            return GooglePushBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GooglePushBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries one selectable report entry (an id, three title strings and a selection flag) and turns
 * it into an Android Parcel and back. The read order in CREATOR must match the write order in
 * writeToParcel.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class ReportSourceBean(var id: String = "",
                            var enTitle: String = "",
                            var idTitle: String = "",
                            var zhTitle: String = "",
                            var isSelect: Boolean = false): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(enTitle)
        parcel.writeString(idTitle)
        parcel.writeString(zhTitle)
        // The flag is written as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportSourceBean> {
        override fun createFromParcel(parcel: Parcel): ReportSourceBean {
            // Any nonzero int read back counts as true.
            return ReportSourceBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReportSourceBean?> {
            return arrayOfNulls(size)
        }
    }
}

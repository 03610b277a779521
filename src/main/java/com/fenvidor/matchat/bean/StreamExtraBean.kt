/*
 * Carries a callId, an optional roomId, a gender and an optional freeCall Int, and flattens them
 * into an Android Parcel. The nullable Int needs an explicit presence marker.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class StreamExtraBean(
    var callId: String = "",
    var roomId: String? = "",
    var gender: String = "",
    var freeCall: Int? = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(callId)
        parcel.writeString(roomId)
        parcel.writeString(gender)
        // presence flag, followed by the value when present
        val freeCall = this.freeCall
        if (freeCall == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeCall)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StreamExtraBean> {
        override fun createFromParcel(parcel: Parcel): StreamExtraBean {
            return StreamExtraBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StreamExtraBean?> {
            return arrayOfNulls(size)
        }
    }
}

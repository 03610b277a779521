/*
 * Carries a user's video and audio call settings (enable flags, prices, not-disturb values and end
 * times) through an Android Parcel. writeToParcel and CREATOR.createFromParcel use the same
 * positional order of nine values, with no field tags.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class CallConfigBean(
    var userId: String? = null,

    var video: Boolean = false,
    var videoPrice: String? = null,

    var audio: Boolean = false,
    var audioPrice: String? = null,

    var videoNotDisturb: Int = 0,
    var videoNotDisturbEndTime: String? = null,
    var audioNotDisturb: Int = 0,
    var audioNotDisturbEndTime: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)

        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (video) 1 else 0)
        parcel.writeString(videoPrice)

        parcel.writeInt(if (audio) 1 else 0)
        parcel.writeString(audioPrice)

        parcel.writeInt(videoNotDisturb)
        parcel.writeString(videoNotDisturbEndTime)
        parcel.writeInt(audioNotDisturb)
        parcel.writeString(audioNotDisturbEndTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallConfigBean> {
            override fun createFromParcel(parcel: Parcel): CallConfigBean {
                // Constructor arguments are evaluated left to right, so their order must match
                // writeToParcel exactly. Swapping two neighbouring string reads would silently
                // swap a price with an end time, because nothing checks which field a string
                // belongs to.
                return CallConfigBean(
                    parcel.readString(),

                    parcel.readInt() != 0,
                    parcel.readString(),

                    parcel.readInt() != 0,
                    parcel.readString(),

                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<CallConfigBean?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds a free-call count with an id and a message, Parcelable so it can pass through Android
 * Parcels. Creator reads the id, count and message in the same order that writeToParcel writes
 * them.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class FreeCallBean(
    var id: String = "",
    var freeCallTimes: Int = 0,
    var msg: String = ""

):Parcelable {

    /**
     * This is true only while the count is above zero, so 0 or a negative count gives false.
     */
    val isUse:Boolean get() = freeCallTimes > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeInt(freeCallTimes)
            writeString(msg)
        }
    }

    class Creator : Parcelable.Creator<FreeCallBean> {
        override fun createFromParcel(parcel: Parcel): FreeCallBean {
            return parcel.run {
                // readString()!! throws if a null string comes back.
                FreeCallBean(
                    readString()!!,
                    readInt(),
                    readString()!!,
                )
            }
        }

        override fun newArray(size: Int): Array<FreeCallBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeCallBean> = Creator()
    }

}

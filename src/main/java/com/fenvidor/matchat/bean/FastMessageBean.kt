/*
 * Holds one quick-message entry and makes it Parcelable so it can travel through Android Parcels.
 * writeToParcel writes the three strings and then the optional setting, and Creator must read the
 * fields back in exactly that order.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class FastMessageBean(
    var id: String = "",
    var accountId: String = "",
    var msgText: String = "",
    var isSetting: Boolean? = false

):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(accountId)
            writeString(msgText)
            // Nullable Boolean: presence flag, then value
            val setting = isSetting
            if (setting == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (setting) 1 else 0)
            }
        }
    }

    class Creator : Parcelable.Creator<FastMessageBean> {
        override fun createFromParcel(parcel: Parcel): FastMessageBean {
            return parcel.run {
                // Reading mirrors the write: a leading 0 gives null, otherwise the next int is the
                // value, so 1,1 yields true and 1,0 yields false.
                FastMessageBean(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    if (readInt() == 0) null else readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<FastMessageBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FastMessageBean> = Creator()
    }
}

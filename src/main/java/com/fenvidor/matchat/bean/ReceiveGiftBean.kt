/*
 * Holds one received gift's id, name, thumbnail, count and price, and writes it to an Android
 * Parcel field by field so it can pass between components.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class ReceiveGiftBean(
    var giftId: String = "",
    var giftName: String = "",
    var thumbnail: String = "",
    var giftNum: Int = 0,
    var giftPrice: Long = 0L,
) : Parcelable {

    class Creator : Parcelable.Creator<ReceiveGiftBean> {
        override fun createFromParcel(source: Parcel): ReceiveGiftBean {
            // Reads the fields in the same order writeToParcel writes them; the !! throws if a
            // string slot holds null.
            return ReceiveGiftBean(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<ReceiveGiftBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveGiftBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(giftId)
        dest.writeString(giftName)
        dest.writeString(thumbnail)
        dest.writeInt(giftNum)
        dest.writeLong(giftPrice)
    }

}

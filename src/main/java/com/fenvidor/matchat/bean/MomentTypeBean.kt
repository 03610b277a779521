/*
 * Wraps one nullable Int type and parcels it by hand, with CREATOR rebuilding it through the
 * Parcel constructor.
 */
package com.fenvidor.matchat.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class MomentTypeBean(
    var type: Int? = 0
) : Parcelable {

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        type = if (parcel.readInt() == 0) null else parcel.readInt(),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes a presence flag before the value: type 3 becomes 1 then 3, and null becomes a single
     * 0; the constructor reads the flag first, so both sides must keep this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.type!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<MomentTypeBean> {
        override fun createFromParcel(parcel: Parcel): MomentTypeBean {
            return MomentTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<MomentTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}

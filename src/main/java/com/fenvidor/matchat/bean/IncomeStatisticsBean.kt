/*
 * Holds three integer income figures and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class IncomeStatisticsBean(var settlementType: Int = 0, var anchorAmount: Int = 0, var guildAmount: Int = 0) :
    Parcelable {
    /**
     * Reads must follow the order writeToParcel writes, or the amounts silently land in the wrong
     * fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(settlementType)
        parcel.writeInt(anchorAmount)
        parcel.writeInt(guildAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IncomeStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): IncomeStatisticsBean {
            return IncomeStatisticsBean(parcel)
        }

        override fun newArray(size: Int): Array<IncomeStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }
}

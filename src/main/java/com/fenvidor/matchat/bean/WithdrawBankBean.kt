/*
 * Wraps an optional bank name, parcelled as a single string slot.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class WithdrawBankBean(
    var bank: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(p: Parcel, flags: Int) = p.writeString(bank)

    class Creator : Parcelable.Creator<WithdrawBankBean> {
        // readString returns null when null was written, which matches the nullable bank, so no
        // assertion is needed.
        override fun createFromParcel(p: Parcel) = WithdrawBankBean(p.readString())
        override fun newArray(size: Int) = arrayOfNulls<WithdrawBankBean>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawBankBean> = Creator()
    }
}

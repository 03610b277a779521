/*
 * Carries a single avatar int through a Parcel: writeToParcel writes it as one int and
 * createFromParcel passes that int back to the constructor, whose default is 0.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class MatchAvatarConfigBean(
    var avatar:Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchAvatarConfigBean> {
        override fun createFromParcel(parcel: Parcel): MatchAvatarConfigBean {
            return MatchAvatarConfigBean(parcel.readInt())
        }

        override fun newArray(size: Int): Array<MatchAvatarConfigBean?> {
            return arrayOfNulls(size)
        }
    }

}

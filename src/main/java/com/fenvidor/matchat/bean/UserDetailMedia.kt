/*
 * Describes one media item of a user's profile, with visibility flags and counters, and makes it
 * Parcelable. The Parcel constructor reads the fields in the order writeToParcel writes them, so a
 * new field must go into both at the same position. isCanSeeOther combines hidden, privateImage
 * and unlock. For example, an unhidden private image that is not unlocked gives false, and it
 * gives true once unlock is set.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class UserDetailMedia(
    var id: String="",
    var accountId: String="",
    var url: String="",
    var type: String="",
    var status: Int=0,
    var hidden: Boolean=false,
    var cover: Boolean=false,
    var privateImage: Boolean=false,
    var unlock: Boolean=false,
    var unlockCount: Int=0,
    var viewCount: Int=0,
    var fakeUnlockCount: Int=0,
    var fakeViewCount: Int=0,
    var createTime: String="",
    var updateTime: String="",
    var auto: Boolean=false,
    var isPrivate : Boolean =false,

    var baseIndex: Int=0
    ):Parcelable{
    /**
     * 别人能否查看：未隐藏，且不是私密的或已解锁
     */
    fun isCanSeeOther(): Boolean = !hidden && (!privateImage || unlock)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans come back as ints, and any non-zero value counts as true. The last readInt restores
     * baseIndex, and each !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
            writeString(id)
            writeString(accountId)
            writeString(url)
            writeString(type)
            writeInt(status)
            // Each Boolean is written as 1 or 0, to match the != 0 checks on read.
            writeInt(if(hidden)1 else 0)
            writeInt(if(cover)1 else 0)
            writeInt(if (privateImage)1 else 0)
            writeInt(if (unlock)1 else 0)
            writeInt(unlockCount)
            writeInt(viewCount)
            writeInt(fakeUnlockCount)
            writeInt(fakeViewCount)
            writeString(createTime)
            writeString(updateTime)
            writeInt(if (auto)1 else 0)
            writeInt(if (isPrivate)1 else 0)
            writeInt(baseIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserDetailMedia> {
        override fun createFromParcel(parcel: Parcel): UserDetailMedia {
            return UserDetailMedia(parcel)
        }

        override fun newArray(size: Int): Array<UserDetailMedia?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Holds one comment on a moment (author, text, three timestamps and an optional country) and
 * flattens it to and from an Android Parcel by hand. writeToParcel and the Parcel constructor must
 * visit the fields in the same order, or every later field is read from the wrong position.
 * CREATOR connects the two so the platform can rebuild instances.
 */
package com.fenvidor.matchat.bean

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class MomentCommentBean(
    var id: String = "",
    var accountId: String? = "",
    var nickName: String? = "",
    var momentId: String? = "",
    var content: String? = "",
    var avatar: String? = "",
    var createTime: Long? = 0,
    var updateTime: Long? = 0,
    var publishTime: Long? = 0,
    var country: CountryDetail? = null
) : Parcelable {

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; because id is non-null,
     * a null string in its slot makes the !! throw NullPointerException.
     */
    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        id = parcel.readString()!!,
        accountId = parcel.readString(),
        nickName = parcel.readString(),
        momentId = parcel.readString(),
        content = parcel.readString(),
        avatar = parcel.readString(),
        createTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        updateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        publishTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        country = if (parcel.readInt() == 0) null else parcelableCreator<CountryDetail>().createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.accountId)
        parcel.writeString(this.nickName)
        parcel.writeString(this.momentId)
        parcel.writeString(this.content)
        parcel.writeString(this.avatar)
        // Each nullable Long is written as an int flag followed by the value: createTime 5 becomes
        // 1 then 5, null becomes a lone 0, and the reader treats only a 0 flag as null.
        if (this.createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.createTime!!)
        }
        if (this.updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.updateTime!!)
        }
        if (this.publishTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(this.publishTime!!)
        }

        // Country is written inline after its flag, and parcelableCreator<CountryDetail>() reads it back from
        // the same position.
        if (this.country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.country?.writeToParcel(parcel, flags)
        }
    }

    /**
     * Android finds this creator through the static CREATOR name; newArray returns an all-null
     * array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<MomentCommentBean> {
        override fun createFromParcel(parcel: Parcel): MomentCommentBean {
            return MomentCommentBean(parcel)
        }

        override fun newArray(size: Int): Array<MomentCommentBean?> {
            return arrayOfNulls(size)
        }
    }
}

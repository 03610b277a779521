/*
 * Carries an optional enable flag and optional lists of UserDetailBean and MomentBean through an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel share one fixed layout. Each field
 * starts with a presence int, 0 for null and 1 otherwise. Then comes the value, or for a list its
 * size followed by each element, written by the element's own writeToParcel and read back through
 * that type's CREATOR. Both sides must keep the order enable, home, moment.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

data class AuditBean(var enable: Boolean? = false, var home: ArrayList<UserDetailBean>? = null, var moment: ArrayList<MomentBean>? = null) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker written first keeps three states apart: null becomes 0, false becomes 1 then
        // 0, and true becomes 1 then 1.
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable!!) 1 else 0)
        }

        if (home == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many to consume; two
            // users write 1, 2, then both users.
            parcel.writeInt(home!!.size)
            for (bean in home!!) {
                bean.writeToParcel(parcel, flags)
            }
        }

        if (moment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(moment!!.size)
            for (bean in moment!!) {
                bean.writeToParcel(parcel, flags)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditBean> {
            override fun createFromParcel(parcel: Parcel): AuditBean {
                // The value int is read only when the marker is nonzero, which mirrors the writer.
                val enable = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                var itemUserList: ArrayList<UserDetailBean>? = null
                var itemMomentList: ArrayList<MomentBean>? = null
                if (parcel.readInt() != 0) {
                    val itemCount = parcel.readInt()
                    itemUserList = ArrayList(itemCount)
                    for (i in 0 until itemCount) {
                        itemUserList.add(UserDetailBean.CREATOR.createFromParcel(parcel))
                    }
                }

                if (parcel.readInt() != 0) {
                    val itemCount = parcel.readInt()
                    itemMomentList = ArrayList(itemCount)
                    for (i in 0 until itemCount) {
                        itemMomentList.add(MomentBean.CREATOR.createFromParcel(parcel))
                    }
                }

                return AuditBean(enable, itemUserList, itemMomentList)
            }

            override fun newArray(size: Int): Array<AuditBean?> = arrayOfNulls(size)

        }
    }
}

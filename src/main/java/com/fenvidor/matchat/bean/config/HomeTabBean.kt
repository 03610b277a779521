/*
 * Describes a home tab's listing query (category levels, channel, tag, keyword, sort settings) and
 * makes it Parcelable so it can be passed between Android components. writeToParcel writes the
 * fields in declaration order, and the nested Creator rebuilds the object by reading that same
 * sequence straight into the primary constructor, so the two methods must always change together.
 */
package com.fenvidor.matchat.bean.config

import android.os.Parcel
import android.os.Parcelable

data class HomeTabBean(
    val default: Boolean = false,
    val name: String = "",
    val ids: ArrayList<String>? = null,
    val activityTags: ArrayList<String>? = null,
    val type: String? = "",
    val queryType: String? = "",
    val channelId: Int = 0,
    val cat1: String? = "",
    val cat2: String? = "",
    val cat3: String? = "",
    val param: String? = "",
    val keyword: String? = "",
    val homeListType: String? = "goods",
    val showSortType: Boolean = true,//展示排序按钮
    val tagId: String? = "",
    val home: Boolean = false,
    var sortType: String? = "",
    var sortDesc: String? = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints (1 for true, 0 for false), and createFromParcel turns each back
        // by testing for non-zero.
        parcel.writeInt(if (default) 1 else 0)
        parcel.writeString(name)
        // A null list is written as a null marker and createStringArrayList returns null for it,
        // so a missing list stays null after the round trip.
        parcel.writeStringList(ids)
        parcel.writeStringList(activityTags)
        parcel.writeString(type)
        parcel.writeString(queryType)
        parcel.writeInt(channelId)
        parcel.writeString(cat1)
        parcel.writeString(cat2)
        parcel.writeString(cat3)
        parcel.writeString(param)
        parcel.writeString(keyword)
        parcel.writeString(homeListType)
        parcel.writeInt(if (showSortType) 1 else 0)
        parcel.writeString(tagId)
        parcel.writeInt(if (home) 1 else 0)
        parcel.writeString(sortType)
        parcel.writeString(sortDesc)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HomeTabBean> {
        override fun createFromParcel(parcel: Parcel): HomeTabBean {
            // Arguments are positional and must match the write order exactly; swapping two reads
            // of the same type, such as cat1 and cat2, still compiles but silently exchanges the
            // values.
            return HomeTabBean(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<HomeTabBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeTabBean> = Creator()
    }
}

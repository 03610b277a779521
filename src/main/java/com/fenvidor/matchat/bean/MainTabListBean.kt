/*
 * Holds the male and female MainTabBean lists and converts them to and from a Parcel.
 * writeToParcel and createFromParcel share one layout, with male before female. Each item is
 * handed to MainTabBean's own writeToParcel and CREATOR, so both sides and MainTabBean must change
 * together.
 */
package com.fenvidor.matchat.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *<pre>
 *@describe: 首页tab弹框配置
 *</pre>
 */
data class MainTabListBean(
    var male: ArrayList<MainTabBean>? = null,
    var female: ArrayList<MainTabBean>? = null,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MainTabListBean> {
        override fun createFromParcel(parcel: Parcel): MainTabListBean {
            // Each list: presence flag, then size, then the items
            val male = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<MainTabBean>(size).apply {
                    for (i in 0 until size) add(MainTabBean.CREATOR.createFromParcel(parcel))
                }
            }
            // Read second because writeToParcel writes male first; reading in another order would
            // put each list's data in the wrong field.
            val female = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<MainTabBean>(size).apply {
                    for (i in 0 until size) add(MainTabBean.CREATOR.createFromParcel(parcel))
                }
            }
            return MainTabListBean(male, female)
        }

        override fun newArray(size: Int): Array<MainTabListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.let {
            // A null list writes just 0, while an empty list writes 1 then 0, so it comes back as
            // an empty list rather than null.
            male?.let { bean ->
                it.writeInt(1)
                it.writeInt(bean.size)
                bean.forEach { bean ->
                    bean.writeToParcel(it,flags)
                }
            } ?: run { it.writeInt(0) }
            female?.let { bean ->
                it.writeInt(1)
                it.writeInt(bean.size)
                bean.forEach { bean ->
                    bean.writeToParcel(it,flags)
                }
            } ?: run { it.writeInt(0) }
        }
    }

}

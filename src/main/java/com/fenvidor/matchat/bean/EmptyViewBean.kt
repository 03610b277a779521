/*
 * Parcelable settings for an empty-data or network-error placeholder: texts, image and colour
 * resource ids, padding, background and button.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import kotlinx.parcelize.Parcelize

/**
 * String defaults are read through App.instance when a bean is built, so App.instance must be set
 * first, and those texts keep the locale active then.
 */
@Parcelize
data class EmptyViewBean(
    val emptyText: String = App.instance.getString(R.string.no_data),
    val emptyImage: Int = R.mipmap.ic_no_content,
    val errorText: String = App.instance.getString(R.string.network_error),
    val errorImage: Int = R.mipmap.ic_network_error,
    val paddingTop: Int = 0,
    val bgColor: Int = 0,
    val bgDrawable: Int = 0,
    val showBtn: Boolean = false,
    val btnText: String = App.instance.getString(R.string.try_again),
    val textColor: Int = R.color._22
) : Parcelable

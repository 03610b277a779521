/*
 * Pairs a thumbnail string with an optional bitmap, and Parcelize generates the Parcelable code.
 */
package com.fenvidor.matchat.bean

import android.graphics.Bitmap
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PicturePreviewBean(
    val thumb: String = "",
    val bitmap: Bitmap? = null
) : Parcelable

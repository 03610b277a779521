/*
 * Parcelable year, month and day holder whose fields all default to zero.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateBean(
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0
):Parcelable

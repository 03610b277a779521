/*
 * Parcelable country record with a code, three name forms and a flag string, passable through
 * Android bundles.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryDetail(
    var code: String="",
    var chineseName: String="",
    var englishName: String="",
    var localName: String="",
    var nationalFlag: String=""
) : Parcelable

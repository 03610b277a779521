/*
 * Wraps a single nullable rate that defaults to 1.0 when omitted.
 */
package com.fenvidor.matchat.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayReportRateBean(var rate:Double?=1.0) : Parcelable

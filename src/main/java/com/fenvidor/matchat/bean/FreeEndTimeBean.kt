/*
 * Call and stream ids with start and free-end times stored as strings.
 */
package com.fenvidor.matchat.bean

data class FreeEndTimeBean(
    var callId: String? = "",
    var streamSid: String? = "",
    var streamStartTime: String? = "",
    var freeEndTime: String? = "",
    var freeDuration: Long = 0
)

/*
 * Reports any ApiException to the callback as false and ignores what the exception holds.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class MsgReservationWordSortOnFailed(private val next: (Boolean) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next(false)
    }
}

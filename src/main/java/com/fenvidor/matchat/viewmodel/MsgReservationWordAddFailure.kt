/*
 * Failure handler for adding a reservation word; it reports false to next whatever the exception
 * is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal class MsgReservationWordAddFailure(
    private val next: (Boolean) -> Unit
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next(false)
    }
}

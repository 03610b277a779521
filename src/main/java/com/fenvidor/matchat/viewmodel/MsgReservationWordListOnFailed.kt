/*
 * Turns any ApiException into a null list for the callback and discards the exception itself.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.FastMessageBean

class MsgReservationWordListOnFailed(private val next: ((List<FastMessageBean>?) -> Unit)) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next(null)
    }
}

/*
 * Sets up an Api request that adds a reservation word, then reports the outcome to next: true on
 * success, false on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class MsgReservationWordAddBlock(
    private val msg: String, private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {
            ApiManager.apiService.msgReservationWordAdd(msg)
        }
        requestApi.onSuccess {
            next(true)
        }
        requestApi.onFailed {
            next(false)
        }
    }
}

/*
 * Sets up an Api request that deletes the reservation word with the given id, reporting true to
 * next on success and false on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class MsgReservationWordDeleteBlock(
    private val id: String, private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {
            ApiManager.apiService.msgReservationWordDelete(id)
        }
        requestApi.onSuccess {
            next(true)
        }
        requestApi.onFailed {
            next(false)
        }
    }
}

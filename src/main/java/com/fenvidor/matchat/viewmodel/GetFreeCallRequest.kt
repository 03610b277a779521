/*
 * Asks the API service to grant a free call under a strategy id and reports the outcome to the
 * caller as true or false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class GetFreeCallRequest(
    private val freeCallStrategyId: String?,
    private val next: (success: Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        // The strategy id is passed on unchanged, even when it is null.
        requestApi.api { ApiManager.apiService.getFreeCall(freeCallStrategyId) }
        requestApi.onSuccess {
            next(true)
        }
        requestApi.onFailed {
            next(false)
        }
    }
}

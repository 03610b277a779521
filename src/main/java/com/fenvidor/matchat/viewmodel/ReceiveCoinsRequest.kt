/*
 * Builds an Api<Any> call that asks the service to receive coins and runs next only on success.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class ReceiveCoinsRequest(
    private val next: () -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            api { ApiManager.apiService.receiveCoins() }
            onSuccess { _: Any? -> next() }
            // A failure does not call next, so the caller gets no signal.
            onFailed { _: ApiException ->
            }
        }
    }
}

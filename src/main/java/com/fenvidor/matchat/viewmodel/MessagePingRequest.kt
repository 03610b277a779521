/*
 * Wraps the messagePing call for otherId as a request block and reduces the Api outcome to a
 * Boolean passed to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class MessagePingRequest(private val otherId: String, private val next: (Boolean) -> Unit) :
    (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.run {
            api {
                ApiManager.apiService.messagePing(otherId)
            }
            onSuccess {
                // The response body is dropped, and only success matters.
                next(true)
            }
            onFailed {
                next(false)
            }
        }
    }
}

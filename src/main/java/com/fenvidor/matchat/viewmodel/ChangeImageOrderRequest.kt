/*
 * Configures an Api object to send the string list to changeImageOrder and passes the outcome to
 * the next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class ChangeImageOrderRequest(private val list: ArrayList<String>, private val next: (Boolean) -> Unit) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {
            ApiManager.apiService.changeImageOrder(list)
        }
        requestApi.onSuccess {
            next(true)
        }
        // A failure reaches the caller as false rather than being dropped.
        requestApi.onFailed {
            next(false)
        }
    }

}

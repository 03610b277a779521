/*
 * Configures an Api object to call chatPing, so that next runs whether the request succeeds or
 * fails.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class ChatPingRequest(private val next: () -> Unit) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {
            ApiManager.apiService.chatPing()
        }
        requestApi.onSuccess {
            next()
        }
        // The ping result is ignored; the caller continues either way
        requestApi.onFailed {
            next()
        }
        // Both the general error message and the login-error display are switched off for this
        // ping.
        requestApi.isShowErrMsg { false }
        requestApi.showLoginError { false }
    }

}

/*
 * Plugs callCostApi and its success, failure and login-error handlers into the Api, so next
 * receives the outcome.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal fun callCostRequest(callId: String, next: (Boolean) -> Unit): Api<Int>.() -> Unit = {
    api(callCostApi(callId))
    onSuccess(callCostOnSuccess(next))
    onFailed(callCostOnFailed(next))
    showLoginError(callCostOnLoginError())
}

/*
 * Builds a Google Pay check request by wiring the check helpers into an Api builder.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api

/**
 * The map goes to the service call. next receives true from the success handler or false from the
 * failure handler. Login errors go to googlePayCheckShowLoginError.
 */
internal fun Api<UserDetailBean>.googlePayCheckRequest(map: Map<String, String>, next: (checked: Boolean) -> Unit) {
    api { googlePayCheckApiCall(map) }
    onSuccess { googlePayCheckOnSuccess(next, it) }
    onFailed { googlePayCheckOnFailed(next, it) }
    showLoginError { googlePayCheckShowLoginError(it) }
}

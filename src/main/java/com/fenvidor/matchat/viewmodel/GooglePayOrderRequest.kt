/*
 * Builds a Google Pay order request by wiring the order helpers into an Api builder.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.GooglePayBean
import com.fenvidor.matchat.network.Api

/**
 * next gets the bean on success or null on failure. Unlike the check request, no showLoginError
 * handler is set here.
 */
internal fun Api<GooglePayBean>.googlePayOrderRequest(map: Map<String, String>, next: (bean: GooglePayBean?) -> Unit) {
    api { googlePayOrderApiCall(map) }
    onSuccess { googlePayOrderOnSuccess(next, it) }
    onFailed { googlePayOrderOnFailed(next, it) }
}

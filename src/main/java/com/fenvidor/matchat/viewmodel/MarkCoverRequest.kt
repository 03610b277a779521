/*
 * Binds the mark-cover call to handlers that report the outcome through next as a Boolean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

fun markCoverRequest(requestApi: Api<Any>, imageId: String, next: (Boolean) -> Unit) {
    requestApi.api {
        markCoverApiCall(imageId)
    }
    requestApi.onSuccess {
        markCoverSuccess(next)
    }
    requestApi.onFailed {
        markCoverFailure(it, next)
    }
}

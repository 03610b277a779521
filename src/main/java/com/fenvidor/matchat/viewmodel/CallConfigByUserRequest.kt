/*
 * Configures an Api with the call-config request for a given user and passes the result to the
 * callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class CallConfigByUserRequest(
    private val userId: String,
    private val next: (CallConfigBean?) -> Unit
)  : (Api<CallConfigBean>) -> Unit {
    override fun invoke(requestApi: Api<CallConfigBean>) {
        requestApi.api { ApiManager.apiService.callConfigByUser(userId) }
        requestApi.onSuccess { next(it) }
        // A failure and a null success body both reach next as null, so callers cannot tell them
        // apart.
        requestApi.onFailed { next(null) }
    }
}

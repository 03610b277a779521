/*
 * Configures an Api object to call callVipInterceptor with the constructor's anchorId and
 * callType, with empty success and failure handlers.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class CallVipInterceptorRequest(private val anchorId: String, private val callType: String) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {
            ApiManager.apiService.callVipInterceptor(anchorId, callType)
        }
        requestApi.onSuccess { }
        requestApi.onFailed { }
        // Error messages stay hidden for this call.
        requestApi.isShowErrMsg { false }
    }

}

/*
 * Fetches the v1 call config for one user, either directly as a suspend call or through an Api
 * with success and failure handlers.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * The empty default for next suits callers that use only the suspend invoke.
 */
class CallConfigV1Request(private val userId: String, private val next: (CallConfigBean?) -> Unit = {}) : ((Api<CallConfigBean>) -> Unit) {
    // This path runs no handlers and never calls next; the caller reads the ResponseBean itself.
    suspend operator fun invoke(): ResponseBean<CallConfigBean> {
        return ApiManager.apiService.callConfigV1(userId)
    }

    override fun invoke(requestApi: Api<CallConfigBean>) {
        requestApi.api { ApiManager.apiService.callConfigV1(userId) }
        requestApi.onSuccess { next.invoke(it) }
        requestApi.onFailed { next.invoke(null) }
    }
}

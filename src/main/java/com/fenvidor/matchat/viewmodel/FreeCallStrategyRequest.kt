/*
 * Configures an Api to fetch the free-call strategy and hand it to next, or null if the call
 * fails.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class FreeCallStrategyRequest(
    private val next: (FreeCallBean?) -> Unit
) : (Api<FreeCallBean>) -> Unit {

    override fun invoke(requestApi: Api<FreeCallBean>) {
        requestApi.api { ApiManager.apiService.freeCallStrategy() }

        requestApi.onSuccess { next(it) }

        requestApi.onFailed { next(null) }
        // Passes false to isShowErrMsg for this request; a failure still reaches next as null.
        requestApi.isShowErrMsg { false }
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.network.Api

/**
 * Failure reports through the same next callback as success; error messages stay hidden.
 */
class FreeCallStrategyRequest(private val next:(FreeCallBean) -> Unit) : (Api<FreeCallBean>) -> Unit {
    override fun invoke(requestApi: Api<FreeCallBean>) {
        requestApi.api(freeCallApi())
        requestApi.onSuccess(freeCallSuccess(next))
        requestApi.onFailed(freeCallFailed(next))
        requestApi.isShowErrMsg { false }
    }
}

/*
 * Configures an Api request that asks freeEndTime about the given callId, then hands next the bean
 * on success.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FreeEndTimeBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class FreeEndTimeRequest(private val callId: String, private val next:(FreeEndTimeBean?) -> Unit) : (Api<FreeEndTimeBean>) -> Unit {
    override fun invoke(requestApi: Api<FreeEndTimeBean>) {
        requestApi.api { ApiManager.apiService.freeEndTime(callId) }
        requestApi.onSuccess { next(it) }
        // On failure next receives null, so callers must handle a missing bean.
        requestApi.onFailed { next(null) }
    }

}

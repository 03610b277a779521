/*
 * Configures an Api to report the end of a free call with the given anchor, duration and end type,
 * then tells next whether it succeeded.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class FreeCallEndRequest(
    private val anchorId: String,
    private val duration: Int?,
    private val callEndType: String,
    private val next: (successful: Boolean) -> Unit
) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.freeCallEnd(anchorId, duration, callEndType) }
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

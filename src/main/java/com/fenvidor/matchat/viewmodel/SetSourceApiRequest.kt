package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * Nothing is reported to the caller: both outcome handlers are empty, so the result is dropped.
 */
class SetSourceApiRequest(
    private val map: Map<String, String>
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.setSource(map) }
        requestApi.onSuccess {}
        requestApi.onFailed {}
        // Errors from this request are not shown to the user
        requestApi.isShowErrMsg { false }
    }
}

/*
 * Asks the shared API service for the anchor id for a free call and passes it to the caller, or
 * null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class GetFreeCallAnchorRequest(
    private val next: (anchorId: String?) -> Unit
) : (Api<String>) -> Unit {
    override fun invoke(requestApi: Api<String>) {
        requestApi.api { ApiManager.apiService.getFreeCallAnchor() }
        requestApi.onSuccess {
            next(it)
        }
        requestApi.onFailed {
            // Callers should treat a null id as a failed lookup.
            next(null)
        }
    }
}

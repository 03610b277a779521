/*
 * Configures a given Api to send the map through setSlogan and report the outcome to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class SetSloganApiRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.setSlogan(map) }
        // next receives true from the success callback and false from the failure callback.
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

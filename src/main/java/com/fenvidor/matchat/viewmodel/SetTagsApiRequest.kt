/*
 * Sets up a given Api so that it passes the map to setTags and reports the result to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class SetTagsApiRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.setTags(map) }
        // Success reports true to next; failure reports false.
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

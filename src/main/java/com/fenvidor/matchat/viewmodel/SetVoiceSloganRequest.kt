/*
 * Serves as a request setup block that sends the map as the voice slogan and reports success or
 * failure to next as true or false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class SetVoiceSloganRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit,
) : ((Api<Any>) -> Unit) {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.setVoiceSlogan(map) }
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

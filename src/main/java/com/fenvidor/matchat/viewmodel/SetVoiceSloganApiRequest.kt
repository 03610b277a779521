/*
 * Configures a given Api object to send the map through setVoiceSlogan and pass the outcome to
 * next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class SetVoiceSloganApiRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.setVoiceSlogan(map) }
        // next gets true when the call succeeds and false when it fails.
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * The callback gets true on success and false on failure; the response body is never passed on.
 */
class PriceConfigRequest(val video: Boolean?, val videoPrice: String?,
    val audio: Boolean?, val audioPrice: String?,
    val next: (Boolean)->Unit): (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            api { ApiManager.apiService.priceConfig(video, videoPrice, audio, audioPrice) }
            onSuccess {
                next(true)
            }

            onFailed {
                next(false)
            }
        }
    }
}

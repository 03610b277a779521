package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * As a request block, the callback gets true on success and false on failure; the response body
 * is never passed on.
 */
class PriceConfigRequest(
    private val video: Boolean?,
    private val videoPrice: String?,
    private val audio: Boolean?,
    private val audioPrice: String?,
    private val next: (Boolean) -> Unit = {}
) : (Api<Any>) -> Unit {
    /**
     * Returns the service response unchecked and catches nothing, so callers must inspect its
     * status and handle exceptions.
     */
    suspend operator fun invoke(): ResponseBean<Any> {
        ApiManager.apiService.priceConfig(video, videoPrice, audio, audioPrice).apply {
            return this
        }
    }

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

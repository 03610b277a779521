package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class PriceConfigRequest(
    private val video: Boolean?,
    private val videoPrice: String?,
    private val audio: Boolean?,
    private val audioPrice: String?
) :
    suspend () -> ResponseBean<Any> {
    /**
     * Returns the service response unchecked and catches nothing, so callers must inspect its
     * status and handle exceptions.
     */
    override suspend fun invoke(): ResponseBean<Any> {
        ApiManager.apiService.priceConfig(video, videoPrice, audio, audioPrice).apply {
            return this
        }
    }
}

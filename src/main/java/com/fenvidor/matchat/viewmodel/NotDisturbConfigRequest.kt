/*
 * Sends type and the video and audio NotDisturb values through notDisturbConfig as a request
 * block, and reports success or failure to next as a Boolean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class NotDisturbConfigRequest(
    private val type: Int,
    private val videoNotDisturb: Int?,
    private val audioNotDisturb: Int?,
    private val next: (Boolean) -> Unit
) :
    (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            api {
                // Null video or audio values are passed to the service call unchanged.
                ApiManager.apiService.notDisturbConfig(type, videoNotDisturb, audioNotDisturb)
            }
            onSuccess {
                next(true)
            }
            onFailed {
                next(false)
            }
        }
    }
}

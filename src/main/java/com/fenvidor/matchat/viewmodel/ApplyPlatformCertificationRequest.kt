/*
 * Submits the map to the platform certification endpoint through the Api builder and reports the
 * outcome to next as a Boolean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class ApplyPlatformCertificationRequest(private val map:Map<String, String>,private val next: (Boolean) -> Unit) :
    (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.applyPlatformCertification(map) }
        // The response body is ignored; any success yields true.
        requestApi.onSuccess {
            next(true)
        }
        requestApi.onFailed {
            next(false)
        }
    }
}

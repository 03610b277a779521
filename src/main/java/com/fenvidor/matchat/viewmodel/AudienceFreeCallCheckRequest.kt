/*
 * Configures an Api with the audience free-call check and reports a plain Boolean to the callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class AudienceFreeCallCheckRequest(private val next: (Boolean) -> Unit): (Api<Boolean>) -> Unit {
    override fun invoke(requestApi: Api<Boolean>) {
        requestApi.api { ApiManager.apiService.audienceFreeCallCheck() }
        // A null success body counts as false, just as a failure does.
        requestApi.onSuccess { next.invoke(it ?: false) }
        requestApi.onFailed { next.invoke(false) }
    }
}

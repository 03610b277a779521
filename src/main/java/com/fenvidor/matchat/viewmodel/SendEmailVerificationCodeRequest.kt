/*
 * Configures an Api request that posts the map to sendEmailVerificationCode and reports the
 * outcome to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class SendEmailVerificationCodeRequest(private val map: Map<String, String>, private val next: (Boolean) -> Unit) : (Api<Any>) -> Unit {

  override fun invoke(requestApi: Api<Any>) {
    requestApi.api { ApiManager.apiService.sendEmailVerificationCode(map) }
    // The response value is ignored, so callers learn only true here and false on failure.
    requestApi.onSuccess {
      next(true)
    }
    requestApi.onFailed {
      next(false)
    }
  }
}

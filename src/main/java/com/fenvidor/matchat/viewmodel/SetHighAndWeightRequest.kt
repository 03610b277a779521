/*
 * Configures an Api request that sends the map to setHighAndWeight and tells next whether it
 * succeeded.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class SetHighAndWeightRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<LoginResultBean>) -> Unit {

  override fun invoke(requestApi: Api<LoginResultBean>) {
    requestApi.api { ApiManager.apiService.setHighAndWeight(map) }
    // The LoginResultBean from the response is discarded, so only the Boolean reaches the caller.
    requestApi.onSuccess {
      next(true)
    }
    requestApi.onFailed { next(false) }
  }
}

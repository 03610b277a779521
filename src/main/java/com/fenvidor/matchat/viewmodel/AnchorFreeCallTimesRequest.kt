/*
 * Suspending wrapper that returns the raw ResponseBean from the argument-free times endpoint.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class AnchorFreeCallTimesRequest {
    suspend operator fun invoke(): ResponseBean<Int> = ApiManager.apiService.anchorFreeCallTimes()
}

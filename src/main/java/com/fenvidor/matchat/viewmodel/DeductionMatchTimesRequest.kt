/*
 * Sets up an Api request that calls deductionMatchTimes for userId and runs next once the call
 * finishes.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class DeductionMatchTimesRequest(private val userId: String,
                                 private val next: () -> Unit) : ((Api<Any>) -> Unit) {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api {  ApiManager.apiService.deductionMatchTimes(userId) }
        requestApi.onSuccess { next.invoke() }
        // Failure also calls next, so the caller continues whatever the outcome.
        requestApi.onFailed { next.invoke() }
        requestApi.showLoginError { false }
    }



}

/*
 * Given an Api<String>, supplies an estimatedIncome call for callId plus handlers that pass the
 * success value to next, or null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class EstimatedIncomeRequest(private val callId: String, private val next: (String?) -> Unit) : (Api<String>) -> Unit {
    override fun invoke(requestApi: Api<String>) {
        requestApi.api { ApiManager.apiService.estimatedIncome(callId) }
        requestApi.onSuccess { next(it) }
        requestApi.onFailed { next(null) }
        // Don't show the login error for this request
        requestApi.showLoginError { false }
    }
}

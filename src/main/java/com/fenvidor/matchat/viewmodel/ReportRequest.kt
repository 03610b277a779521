/*
 * Sends a report built from a string map, passing true to next on success and false on failure,
 * whatever the response holds.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class ReportRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit,
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.report(map) }
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}

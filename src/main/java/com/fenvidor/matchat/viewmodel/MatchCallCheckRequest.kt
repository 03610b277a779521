/*
 * Configures an Api request that calls matchCallCheck for a user, call type and source, and hands
 * its Int result to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class MatchCallCheckRequest(private val userId: String,
                            private val callType: String,
                            private val source: Int,
                            private val next: (Int) -> Unit) : ((Api<Int>) -> Unit) {

    override fun invoke(requestApi: Api<Int>) {
        requestApi.api {  ApiManager.apiService.matchCallCheck(userId, callType, source) }
        // A null result becomes 0, the same value that failure passes.
        requestApi.onSuccess { next.invoke(it ?: 0) }
        requestApi.onFailed { next.invoke(0) }
    }

}

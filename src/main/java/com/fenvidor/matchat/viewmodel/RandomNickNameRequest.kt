/*
 * Configures an Api for a random nickname, wiring the request body and both outcome handlers to
 * the same String callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class RandomNickNameRequest(private val next: (String?) -> Unit) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api(RandomNickNameApi())
        requestApi.onSuccess(RandomNickNameOnSuccess(next))
        requestApi.onFailed(RandomNickNameOnFailed(next))
    }
}

/*
 * Sets up an Api builder for withdrawal, with the call and both outcome handlers sharing one
 * callback. Unlike the unlock request, it sets no error-message predicate.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class WithdrawRequest(
    private val withdrawInfoId: String,
    private val diamond: String,
    private val next: (status: Boolean) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            api(WithdrawApiCall(withdrawInfoId, diamond))
            onSuccess(WithdrawOnSuccess(next))
            onFailed(WithdrawOnFailed(next))
        }
    }
}

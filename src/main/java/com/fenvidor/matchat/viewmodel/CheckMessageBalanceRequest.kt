/*
 * Configures a balance-checking send: the call sends message to recipient, success runs next,
 * failure may trigger a price toast, and default error messages stay hidden.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class CheckMessageBalanceRequest(
    private val recipient: String,
    private val message: String,
    private val next: () -> Unit,
    private val model: PayViewModel
) : (Api<Boolean>) -> Unit {
    override fun invoke(request: Api<Boolean>) {
        request.api(CheckMessageBalanceCall(recipient, message))
        request.onSuccess(CheckMessageBalanceSuccess(next))
        request.onFailed(CheckMessageBalanceFailure(model))
        request.isShowErrMsg(CheckMessageBalanceIsShowErrMsg())
    }
}

/*
 * Sets up an Api builder for unlocking. The call, the success handler and the failure handler all
 * share one callback, so callers tell the outcomes apart by the status flag and the code.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class UnlockRequest(
    private val userId: String,
    private val imgId: String,
    private val type: String,
    private val next: (status: Boolean, code: Int) -> Unit
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            api(UnlockApiCall(userId, imgId, type))
            onSuccess(UnlockOnSuccess(next))
            onFailed(UnlockOnFailed(next))
            isShowErrMsg(UnlockShowErrMsg())
        }
    }

}

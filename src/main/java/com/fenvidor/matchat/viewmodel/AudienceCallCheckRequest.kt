/*
 * Fills an Api<Boolean> for the call check: the request built from the stored arguments, success
 * and failure handlers that both report to next, and an isShowErrMsg hook that always returns
 * false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

// 观众发起通话前校验
class AudienceCallCheckRequest(private val userId: String, private val callType: String, private val source: Int, private val next: (Boolean, Int, String) -> Unit) : (Api<Boolean>) -> Unit {
    override fun invoke(it: Api<Boolean>) {
        it.api(AudienceCallCheckApi(userId, callType, source))
        it.onSuccess(AudienceCallCheckOnSuccess(next))
        it.onFailed(AudienceCallCheckOnFailed(next))
        it.isShowErrMsg(AudienceCallCheckIsShowErrMsg())
    }
}

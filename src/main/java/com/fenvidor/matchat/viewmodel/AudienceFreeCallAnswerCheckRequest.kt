/*
 * Fills an Api<Boolean> for the free-call answer check: the request, then success and failure
 * handlers that both report to next; no isShowErrMsg hook is set.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

// 观众接听免费通话前校验
class AudienceFreeCallAnswerCheckRequest(private val userId: String, private val next: (Boolean) -> Unit) : (Api<Boolean>) -> Unit {
    override fun invoke(it: Api<Boolean>) {
        it.api(AudienceFreeCallAnswerCheckApi(userId))
        it.onSuccess(AudienceFreeCallAnswerCheckOnSuccess(next))
        it.onFailed(AudienceFreeCallAnswerCheckOnFailed(next))
    }
}

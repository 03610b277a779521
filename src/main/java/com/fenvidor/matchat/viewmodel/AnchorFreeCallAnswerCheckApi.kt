package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

/**
 * Configures requestApi with this userId's request plus its success and failure handlers, all
 * forwarding to next.
 */
class AnchorFreeCallAnswerCheckApi(private val userId: String, private val next: (Boolean) -> Unit): (Api<Boolean>) -> Unit {
    override fun invoke(requestApi: Api<Boolean>) {

        requestApi.api { AnchorFreeCallAnswerCheckRequest(userId).invoke() }

        requestApi.onSuccess { AnchorFreeCallAnswerCheckOnSuccess(next).invoke(it) }

        requestApi.onFailed { AnchorFreeCallAnswerCheckOnFailed(next).invoke(it) }

    }
}

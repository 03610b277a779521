/*
 * Configures a Boolean request on the given Api: it calls the answer-check endpoint for userId,
 * and next gets the result, with a null success or any failure reported as false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.network.Api

class AnchorFreeCallAnswerCheckApi(private val userId: String, private val next: (Boolean) -> Unit): (Api<Boolean>) -> Unit {
    override fun invoke(requestApi: Api<Boolean>) {

        requestApi.api { ApiManager.apiService.anchorFreeCallAnswerCheck(userId) }

        requestApi.onSuccess { AnchorFreeCallCheckOnSuccess(next).invoke(it) }

        requestApi.onFailed { AnchorFreeCallCheckOnFailed(next).invoke(it) }

    }
}

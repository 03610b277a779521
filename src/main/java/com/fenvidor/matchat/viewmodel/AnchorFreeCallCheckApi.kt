/*
 * Configures a Boolean request through AnchorFreeCallCheckRequest for userId; next gets the
 * result, with a null success or a failure becoming false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class AnchorFreeCallCheckApi(private val userId: String, private val next: (Boolean) -> Unit): (Api<Boolean>) -> Unit {
    override fun invoke(requestApi: Api<Boolean>) {

        requestApi.api { AnchorFreeCallCheckRequest(userId).invoke() }

        requestApi.onSuccess { AnchorFreeCallCheckOnSuccess(next).invoke(it) }

        requestApi.onFailed { AnchorFreeCallCheckOnFailed(next).invoke(it) }

    }
}

/*
 * Sets up the last-anchor withdraw-info call on a given Api and hands whatever comes back to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class LastAnchorWithdrawInfoRequest (
    private val next: (WithdrawBean?) -> Unit
): (Api<WithdrawBean>) -> Unit {

    override fun invoke(requestApi: Api<WithdrawBean>) {

        requestApi.api {
            ApiManager.apiService.lastAnchorWithdrawInfo()
        }
        requestApi.onSuccess {
            next(it)

        }
        // A failure reaches next as null, so callers must accept null.
        requestApi.onFailed {
            next(null)
        }
    }

}

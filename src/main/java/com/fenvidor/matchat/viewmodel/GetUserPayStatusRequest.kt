/*
 * Invoked with an Api, it registers the pay-status lookup and passes the bean to next, or null on
 * failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class GetUserPayStatusRequest(private val userId: String?, private val next: (AccountPayStatusBean?) -> Unit) : (Api<AccountPayStatusBean>) -> Unit {
    override fun invoke(requestApi: Api<AccountPayStatusBean>) {
        // userId may be null and is passed to the service unchanged.
        requestApi.api { ApiManager.apiService.getUserPayStatus(userId) }
        requestApi.onSuccess {
            next(it)
        }
        requestApi.onFailed {
            next(null)
        }
    }

}

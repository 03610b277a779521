/*
 * Configures an Api request for getAccountPayStatus, routing the returned bean to next on success
 * and null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AccountPayStatusBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class AccountPayStatusRequest(private val next:(AccountPayStatusBean?) -> Unit) : (Api<AccountPayStatusBean>) -> Unit {
    override fun invoke(requestApi: Api<AccountPayStatusBean>) {
        requestApi.api { ApiManager.apiService.getAccountPayStatus() }
        requestApi.onSuccess { next(it) }
        requestApi.onFailed { next(null) }
        // Unlike FreeEndTimeRequest, this request also answers the isShowErrMsg block with false.
        requestApi.isShowErrMsg { false }
    }
}

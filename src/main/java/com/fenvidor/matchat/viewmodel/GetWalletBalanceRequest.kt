/*
 * Invoked with an Api, it registers the wallet-balance call, which takes no arguments, and passes
 * the bean to next, or null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.WalletBalanceBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class GetWalletBalanceRequest(private val next: (WalletBalanceBean?) -> Unit) :
    (Api<WalletBalanceBean>) -> Unit {
    override fun invoke(requestApi: Api<WalletBalanceBean>) {
        requestApi.api { ApiManager.apiService.userWalletBalance() }
        requestApi.onSuccess {
            next(it)
        }
        requestApi.onFailed {
            next(null)
        }
    }
}

/*
 * Wires the pay-method-list call, filtered by payCurrency, into a given Api and relays its outcome
 * to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class PayMethodListRequest (
    private val payCurrency: String,
    private val next: (ArrayList<PayTypeBean>?) -> Unit
): (Api<ArrayList<PayTypeBean>>) -> Unit {

    override fun invoke(requestApi: Api<ArrayList<PayTypeBean>>) {

        requestApi.api {
            ApiManager.apiService.payMethodList(payCurrency)
        }
        requestApi.onSuccess {
            next(it)

        }
        // A failed request yields null rather than an error.
        requestApi.onFailed {
            next(null)
        }
    }

}

/*
 * Builds a Payermax order request from the map parameters on a given Api and passes the resulting
 * PayResultBean, or null, to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.PayResultBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class PayermaxGenOrderRequest (
    private val map: Map<String,String>,
    private val next: (PayResultBean?) -> Unit
): (Api<PayResultBean>) -> Unit {

    override fun invoke(requestApi: Api<PayResultBean>) {

        requestApi.api {
            ApiManager.apiService.payermaxGenOrder(map)
        }
        requestApi.onSuccess {
            next(it)

        }
        // No error detail survives; next sees only null.
        requestApi.onFailed {
            next(null)
        }
    }

}

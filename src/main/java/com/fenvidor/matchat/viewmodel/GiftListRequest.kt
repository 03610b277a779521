/*
 * Configures an Api request that loads the gift list and forwards the outcome to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class GiftListRequest(private val next: (ArrayList<GiftBean>?) -> Unit) :
    (Api<ArrayList<GiftBean>>) -> Unit {
    override fun invoke(request: Api<ArrayList<GiftBean>>) {
        request.api {
            ApiManager.apiService.getGiftList()
        }
        request.onSuccess {
            next(it)
        }
        // A failed request reaches next as null, and the error itself is dropped.
        request.onFailed {
            next(null)
        }
    }
}

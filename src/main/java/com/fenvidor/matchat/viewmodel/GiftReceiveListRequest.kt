/*
 * Configures an Api for the received-gift list: it sets the call, then wraps one next callback in
 * success and failure handlers, so next gets the list or null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.network.Api

class GiftReceiveListRequest(
    private val next: (ArrayList<ReceiveGiftBean>?) -> Unit
) : (Api<ArrayList<ReceiveGiftBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<ReceiveGiftBean>>) {
        requestApi.api { giftReceiveListApi() }
        requestApi.onSuccess(GiftReceiveListSuccess(next))
        requestApi.onFailed(GiftReceiveListFailure(next))
    }
}

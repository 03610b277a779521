/*
 * Failure callback for the received-gift list: it discards the ApiException and passes null to
 * next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.ReceiveGiftBean

class GiftReceiveListFailure(
    private val next: (ArrayList<ReceiveGiftBean>?) -> Unit
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
       next.invoke(null)
    }
}

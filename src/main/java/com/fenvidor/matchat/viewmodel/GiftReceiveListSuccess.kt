/*
 * Success callback that passes the received-gift list to next as is; it is the non-null
 * counterpart of GiftReceiveListFailure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ReceiveGiftBean

class GiftReceiveListSuccess(
    private val next: (ArrayList<ReceiveGiftBean>?) -> Unit
) : suspend (ArrayList<ReceiveGiftBean>) -> Unit {
    override suspend fun invoke(list: ArrayList<ReceiveGiftBean>) {
        next.invoke(list)
    }
}

/*
 * Configures an Api for giving a gift: it sets GiveGiftApi with the stored recipient and giftId as
 * the call, and maps the outcome to next(true) or next(false).
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class GiveGiftRequest(
    private val recipient: String,
    private val giftId: String,
    private val next: (Boolean) -> Unit
) : (Api<Boolean>) -> Unit {
    override fun invoke(requestApi: Api<Boolean>) {
        requestApi.api(GiveGiftApi(recipient, giftId))
        requestApi.onSuccess(GiveGiftSuccess(next))
        requestApi.onFailed(GiveGiftFailure(next))
    }
}

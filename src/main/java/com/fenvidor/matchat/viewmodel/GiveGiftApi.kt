/*
 * Suspending call that passes recipient and giftId, in that order, to
 * ApiManager.apiService.giveGift and returns its ResponseBean unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class GiveGiftApi(
    private val recipient: String,
    private val giftId: String
) : suspend () -> ResponseBean<Boolean> {

    override suspend fun invoke(): ResponseBean<Boolean> {
        return ApiManager.apiService.giveGift(recipient, giftId)
    }
}

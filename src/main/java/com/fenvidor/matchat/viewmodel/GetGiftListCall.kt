/*
 * Suspending call object that fetches the gift list from the shared API service and returns the
 * whole response wrapper, not just the list.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class GetGiftListCall : suspend () -> ResponseBean<ArrayList<GiftBean>> {
    override suspend fun invoke(): ResponseBean<ArrayList<GiftBean>> {
        return ApiManager.apiService.getGiftList()
    }
}

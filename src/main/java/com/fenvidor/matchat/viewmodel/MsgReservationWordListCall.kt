/*
 * Suspending call with no parameters that fetches the reservation word list and returns the
 * response holding its list of FastMessageBean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class MsgReservationWordListCall() :
    suspend () -> ResponseBean<ArrayList<FastMessageBean>> {

    override suspend fun invoke(): ResponseBean<ArrayList<FastMessageBean>> {
        return ApiManager.apiService.msgReservationWordList()
    }
}

/*
 * Suspending request body that passes the nullable id and the sort value to msgReservationWordSort
 * and returns the service's response as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class MsgReservationWordSortApi(private val id: String?, private val sort: Int) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.msgReservationWordSort(id, sort)
    }
}

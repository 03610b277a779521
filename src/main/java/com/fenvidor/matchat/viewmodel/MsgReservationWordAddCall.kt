/*
 * Suspending call that sends msg to the add endpoint and returns the raw response for the caller
 * to unwrap.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class MsgReservationWordAddCall(
    private val msg: String
) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService
            .msgReservationWordAdd(msg)
    }
}

/*
 * Suspending call that asks the delete endpoint to remove the word with this id and returns the
 * raw response.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class MsgReservationWordDeleteCall(
    private val id: String
) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.msgReservationWordDelete(id)
    }
}

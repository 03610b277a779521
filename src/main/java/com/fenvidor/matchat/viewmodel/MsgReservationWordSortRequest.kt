/*
 * Configures an Api for sorting: the id and sort go into the request body, and both outcome
 * handlers report through the one Boolean callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class MsgReservationWordSortRequest(private val id: String?, private val sort: Int, private val next: (Boolean) -> Unit) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api(MsgReservationWordSortApi(id, sort))
        requestApi.onSuccess(MsgReservationWordSortOnSuccess(next))
        requestApi.onFailed(MsgReservationWordSortOnFailed(next))
    }
}

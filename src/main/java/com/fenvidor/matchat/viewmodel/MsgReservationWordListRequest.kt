/*
 * Configures an Api for the word list by handing it MsgReservationWordListCall,
 * MsgReservationWordListSuccess and a failure handler, all of which share the same next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FastMessageBean
import com.fenvidor.matchat.network.Api

class MsgReservationWordListRequest(private val next: ((List<FastMessageBean>?) -> Unit)) : (Api<ArrayList<FastMessageBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<FastMessageBean>>) {
        requestApi.api(MsgReservationWordListCall())
        requestApi.onSuccess(MsgReservationWordListSuccess(next))
        requestApi.onFailed(MsgReservationWordListOnFailed(next))
    }
}

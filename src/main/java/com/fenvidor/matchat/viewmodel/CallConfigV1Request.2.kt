package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.network.Api

class CallConfigV1Request(private val userId: String,private val next: (CallConfigBean?) -> Unit) : ((Api<CallConfigBean>) -> Unit) {

    override fun invoke(requestApi: Api<CallConfigBean>) {
        requestApi.api { fetchCallConfig(userId) }
        requestApi.onSuccess { next.invoke(it) }
        // A failed request reaches next as null, so next must handle a missing config.
        requestApi.onFailed { next.invoke(null) }
    }


}

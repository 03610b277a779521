package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class ViewImgFailed() : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        // A failed view report is ignored.
    }
}

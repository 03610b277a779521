package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class CallConfigV1Request(private val userId: String) {
    /**
     * Returns the whole ResponseBean without unwrapping or caching, so callers inspect it
     * themselves.
     */
    suspend operator fun invoke(): ResponseBean<CallConfigBean> {
        return ApiManager.apiService.callConfigV1(userId)
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

/**
 * 聊天扣费
 */
internal fun callCostApi(callId: String): suspend () -> ResponseBean<Int> =
    { ApiManager.apiService.callCost(callId) }

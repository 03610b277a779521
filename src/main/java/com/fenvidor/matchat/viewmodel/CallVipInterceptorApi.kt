/*
 * Wraps ApiManager.apiService.callVipInterceptor(anchorId, callType) in a suspend lambda, so no
 * request runs until it is invoked.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal fun callVipInterceptorApi(anchorId: String, callType: String): suspend () -> ResponseBean<Any> =
    { ApiManager.apiService.callVipInterceptor(anchorId, callType) }

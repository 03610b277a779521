/*
 * Suspends on apiService.sayHi for anchorId and returns its ResponseBean unchanged, without
 * catching errors.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

/**
 * 发送问候
 */
suspend fun requestSayHi(anchorId: String?): ResponseBean<Any> {
    return ApiManager.apiService.sayHi(anchorId)
}

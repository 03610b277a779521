/*
 * Suspends on the apiService unBlock call for accountId and returns its ResponseBean unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

suspend fun unBlockCall(accountId: String?): ResponseBean<Any> {
    return ApiManager.apiService.unBlock(accountId)
}

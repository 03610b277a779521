/*
 * Suspending request body that sends anchorId to the service's read call and returns the response
 * as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class ReadApi(private val anchorId: String) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.read(anchorId)
    }
}

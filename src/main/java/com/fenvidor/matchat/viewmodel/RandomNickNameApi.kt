/*
 * Suspending request body that asks the service for a random nickname and returns the response
 * unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class RandomNickNameApi : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.randomNickName()
    }
}

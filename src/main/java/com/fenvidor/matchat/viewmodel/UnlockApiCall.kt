/*
 * Wraps the unlock call as a suspending no-argument function, so the request goes out on each
 * invoke and not when the object is built.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class UnlockApiCall(
    private val userId: String,
    private val imgId: String,
    private val type: String
) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.unlock(userId, imgId, type)
    }
}

/*
 * Failure handler that ignores the ApiException and reports false to the next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

/**
 * 账号初始化信息 Failure
 */
internal class AccountInitInfoFailure(
    private val next: (Boolean) -> Unit
) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        next.invoke(false)
    }
}

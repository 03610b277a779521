/*
 * Turns a failed call check into next(false, code, msg), passing the exception's code and message
 * on.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

// 观众发起通话前校验
class AudienceCallCheckOnFailed(private val next: (Boolean, Int, String) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(it: ApiException) {
        next(false, it.code, it.msg)
    }
}

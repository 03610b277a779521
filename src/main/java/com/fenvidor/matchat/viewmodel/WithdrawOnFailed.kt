/*
 * Passes a failed withdrawal on to the callback as false and drops the exception's code.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class WithdrawOnFailed(
    private val next: (status: Boolean) -> Unit
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next.invoke(false)
    }
}

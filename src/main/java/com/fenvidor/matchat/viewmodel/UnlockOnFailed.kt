/*
 * Passes a failed request on to the shared callback as false, along with the exception's code.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class UnlockOnFailed(
    private val next: (status: Boolean, code: Int) -> Unit
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next.invoke(false, e.code)
    }
}

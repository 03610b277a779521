/*
 * Failure callback for giving a gift: it ignores the ApiException and passes false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class GiveGiftFailure(
    private val next: (Boolean) -> Unit
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next.invoke(false)
    }
}

/*
 * Turns any failed withdraw-info request into a call of next with null, ignoring the exception
 * itself.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AllWithdrawBankBean
import com.fenvidor.matchat.bean.ApiException

class AllAnchorWithdrawInfoFailure(
    private val next: (data:AllWithdrawBankBean?) -> Unit,
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(p1: ApiException) {
        next(null)
    }
}

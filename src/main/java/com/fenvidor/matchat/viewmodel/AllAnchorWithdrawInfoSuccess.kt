/*
 * Forwards a successful withdraw-info result unchanged to next, which receives non-null data here.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AllWithdrawBankBean

class AllAnchorWithdrawInfoSuccess(
    private val next: (data: AllWithdrawBankBean) -> Unit,
) : suspend (AllWithdrawBankBean) -> Unit {
    override suspend fun invoke(p1: AllWithdrawBankBean) {
        next(p1)
    }
}

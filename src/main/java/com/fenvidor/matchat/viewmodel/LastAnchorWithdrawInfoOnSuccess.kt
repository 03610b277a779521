/*
 * Forwards the received WithdrawBean to next unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.WithdrawBean

internal suspend fun lastAnchorWithdrawInfoOnSuccess(
    next: (bean: WithdrawBean?) -> Unit,
    bean: WithdrawBean
) = next(bean)

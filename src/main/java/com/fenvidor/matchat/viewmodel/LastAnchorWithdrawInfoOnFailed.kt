/*
 * Passes null to next on failure, so a null WithdrawBean means the request failed.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.WithdrawBean

internal suspend fun lastAnchorWithdrawInfoOnFailed(
    next: (bean: WithdrawBean?) -> Unit,
    e: ApiException
) = next(null)

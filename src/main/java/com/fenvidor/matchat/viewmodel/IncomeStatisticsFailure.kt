/*
 * Failure callback for income statistics: it drops the ApiException and passes null, so next must
 * handle a missing list.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.IncomeStatisticsBean

class IncomeStatisticsFailure(
    private val next: (List<IncomeStatisticsBean>?) -> Unit
) : suspend (ApiException) -> Unit{
    override suspend fun invoke(e: ApiException) {
        next(null)
    }
}

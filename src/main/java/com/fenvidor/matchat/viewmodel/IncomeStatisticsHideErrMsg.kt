package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

// Tells the request not to show the error message for any failure.
class IncomeStatisticsHideErrMsg : suspend (ApiException) -> Boolean {
    /**
     * e is never inspected, so no failure kind is ever shown.
     */
    override suspend fun invoke(e: ApiException): Boolean {
        return false
    }
}

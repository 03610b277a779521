/*
 * Suspending call that passes type to ApiManager.apiService.incomeStatistics and returns its
 * ResponseBean, which wraps an IncomeStatisticsBean list, as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

import java.util.ArrayList

class IncomeStatisticsApi(
    private val type: String,
) : suspend () -> ResponseBean<ArrayList<IncomeStatisticsBean>> {

    override suspend fun invoke(): ResponseBean<ArrayList<IncomeStatisticsBean>> {
        return ApiManager.apiService.incomeStatistics(type)
    }

}

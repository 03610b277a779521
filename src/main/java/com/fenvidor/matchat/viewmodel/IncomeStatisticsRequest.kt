/*
 * Configures an Api for income statistics: it sets IncomeStatisticsApi(type) as the call and
 * routes the list or null to next. It also passes IncomeStatisticsHideErrMsg to isShowErrMsg; that
 * predicate returns false for every ApiException.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.fenvidor.matchat.network.Api

import java.util.ArrayList

class IncomeStatisticsRequest(
    private val type: String,
    private val next: (List<IncomeStatisticsBean>?) -> Unit
) : (Api<ArrayList<IncomeStatisticsBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<IncomeStatisticsBean>>) {
        requestApi.api(IncomeStatisticsApi(type))
        requestApi.onSuccess(IncomeStatisticsSuccess(next))
        requestApi.onFailed(IncomeStatisticsFailure(next))
        requestApi.isShowErrMsg(IncomeStatisticsHideErrMsg())
    }
}

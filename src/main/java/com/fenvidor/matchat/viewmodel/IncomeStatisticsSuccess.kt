/*
 * Success callback that hands the ArrayList to next, which takes it as a read-only List;
 * IncomeStatisticsFailure passes null instead.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.IncomeStatisticsBean

import java.util.ArrayList

class IncomeStatisticsSuccess(
    private val next: (List<IncomeStatisticsBean>?) -> Unit
) : suspend (ArrayList<IncomeStatisticsBean>) -> Unit{
    override suspend fun invoke(list: ArrayList<IncomeStatisticsBean>) {
        next(list)
    }
}

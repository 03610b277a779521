/*
 * Wires one withdraw-info request by setting the service call and attaching success and failure
 * handlers that report through the same next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.bean.AllWithdrawBankBean
import com.fenvidor.matchat.network.Api

class AllAnchorWithdrawInfoRequest(
    private val next: (data: AllWithdrawBankBean?) -> Unit,
) : (Api<AllWithdrawBankBean>) -> Unit {
    override fun invoke(request: Api<AllWithdrawBankBean>) {
        request.api { ApiManager.apiService.allAnchorWithdrawInfo() }
        request.onSuccess(AllAnchorWithdrawInfoSuccess(next))
        // Failure passes null to next, so next must handle missing data.
        request.onFailed(AllAnchorWithdrawInfoFailure(next))
    }
}

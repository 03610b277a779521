/*
 * A function object that, when applied to an Api, sets it to post a VIP reward for the given
 * source, anchor and order ids. Both of its handlers are empty, and isShowErrMsg yields false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class VipRewardRequest(
    private val sourceId: String?,
    private val anchorId: String?,
    private val orderId: String?,
    private val source: String
) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.vipReward(sourceId, anchorId, orderId, source) }
        requestApi.onSuccess {

        }
        requestApi.onFailed {

        }
        requestApi.isShowErrMsg {
            false
        }
    }
}

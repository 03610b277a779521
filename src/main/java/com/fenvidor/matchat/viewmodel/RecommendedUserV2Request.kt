/*
 * Fills a request configuration for recommended users of one anchor, passing currentAnchorId to
 * the call and the same next callback to both the success and failure handlers.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.network.Api

internal class RecommendedUserV2Request(
    private val currentAnchorId: String,
    private val next: (uiData: ArrayList<RecommendDetailBean>?) -> Unit,
) : (Api<ArrayList<RecommendDetailBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<RecommendDetailBean>>) {
        requestApi.api { recommendedUserV2Call(currentAnchorId) }
        requestApi.onSuccess { recommendedUserV2Success(it, next) }
        requestApi.onFailed { recommendedUserV2Failed(it, next) }
    }
}

/*
 * Suspends on the V2 recommendation call for the current anchor id and returns its ResponseBean
 * unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

suspend fun recommendedUserV2Call(currentAnchorId: String): ResponseBean<ArrayList<RecommendDetailBean>> {
    return ApiManager.apiService.recommendedUserV2(currentAnchorId)
}

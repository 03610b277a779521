/*
 * Suspends while fetching the match scroll list from the API service and returns the wrapped
 * response unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.MatchScrollBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

suspend fun fetchMatchScroll(): ResponseBean<List<MatchScrollBean>> {
    return ApiManager.apiService.matchScroll()
}

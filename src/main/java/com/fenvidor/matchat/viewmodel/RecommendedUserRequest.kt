/*
 * Builds an Api call that fetches recommended users and passes the outcome to next: the list on
 * success, or null on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.RecommendDetailBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class RecommendedUserRequest(
    private val next: (ArrayList<RecommendDetailBean>?) -> Unit
) : (Api<ArrayList<RecommendDetailBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<RecommendDetailBean>>) {
        requestApi.apply {
            api { ApiManager.apiService.recommendedUser() }
            // The list may be null, so a null success reaches next the same way a failure does.
            onSuccess { list: ArrayList<RecommendDetailBean>? -> next(list) }
            onFailed { _: ApiException ->
                next(null)
            }
        }
    }
}

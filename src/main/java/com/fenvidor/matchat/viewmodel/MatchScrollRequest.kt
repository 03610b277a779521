/*
 * Configures an Api with the matchScroll call as its request step and hands the outcome to next,
 * so callers get one callback for both paths.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.MatchScrollBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class MatchScrollRequest(private val next:(List<MatchScrollBean>?)->Unit) :
    (Api<List<MatchScrollBean>>) -> Unit {
    override fun invoke(requestApi: Api<List<MatchScrollBean>>) {
        requestApi.apply {
            api {
                ApiManager.apiService.matchScroll()
            }
            onSuccess {
                next(it)
            }
            onFailed {
                // Failure reaches next as null rather than as a list.
                next(null)
            }
        }
    }
}

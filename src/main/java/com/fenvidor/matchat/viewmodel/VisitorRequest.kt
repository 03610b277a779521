/*
 * A function object that, when applied to an Api, sets it to record a visit to the given anchor,
 * with empty handlers and isShowErrMsg yielding false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class VisitorRequest(private val anchorId: String) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.visitor(anchorId) }
        requestApi.onSuccess {
        }
        requestApi.onFailed {

        }
        requestApi.isShowErrMsg {
            false
        }
    }
}

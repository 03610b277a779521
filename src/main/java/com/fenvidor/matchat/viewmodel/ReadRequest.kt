/*
 * Builds an Api<Any> call that sends a read for the given anchor id; its success and failure
 * handlers do nothing, so the outcome is dropped.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class ReadRequest(private val anchorId: String) :
    (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.apply {
            // This is a lambda, so the read call runs only when Api invokes it.
            api { ApiManager.apiService.read(anchorId) }
            onSuccess { _: Any? ->
            }
            onFailed { _: ApiException ->
            }
            // Errors from this request are not shown to the user
            isShowErrMsg { _: ApiException -> false }
        }
    }
}

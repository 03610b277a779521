package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * Configures the request only; the success and failure handlers are empty, so the result is
 * ignored.
 */
internal class ViewImgRequest(private val imgId: String) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.viewImgApi(imgId) }
        requestApi.onSuccess {
        }
        requestApi.onFailed {

        }
        requestApi.isShowErrMsg {
            false
        }
    }
}

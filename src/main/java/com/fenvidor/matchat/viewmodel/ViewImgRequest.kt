/*
 * Reports a view of image imgId through viewImg, either by calling it directly or by setting up an
 * Api call whose outcome is ignored.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class ViewImgRequest(private val imgId: String) : (Api<Any>) -> Unit {
    /**
     * The direct form suspends and returns the raw response to the caller.
     */
    suspend operator fun invoke(): ResponseBean<Any> = ApiManager.apiService.viewImg(imgId)

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.viewImg(imgId) }
        requestApi.onSuccess(ViewImgSuccess())
        requestApi.onFailed(ViewImgFailed())
        requestApi.isShowErrMsg {
            false
        }
    }
}

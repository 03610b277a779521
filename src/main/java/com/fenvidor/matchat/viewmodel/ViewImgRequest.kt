package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class ViewImgRequest(private val imgId: String) : suspend () -> ResponseBean<Any> {
    /**
     * Returns the service response as is, for the caller to unwrap.
     */
    override suspend fun invoke(): ResponseBean<Any> = ApiManager.apiService.viewImg(imgId)
}

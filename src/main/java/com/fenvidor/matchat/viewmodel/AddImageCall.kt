/*
 * Suspend function object that posts the map to the addImage endpoint, returning an untyped
 * ResponseBean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

/**
 * 添加图片 Call
 */
internal class AddImageCall(
    private val map: Map<String, String>
) : suspend () -> ResponseBean<Any> {

    override suspend fun invoke() = ApiManager.apiService.addImage(map)
}

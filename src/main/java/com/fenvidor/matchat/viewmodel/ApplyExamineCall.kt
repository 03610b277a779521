/*
 * Suspend function object sending the map to applyExamine and returning the untyped response.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class ApplyExamineCall(
    private val map: Map<String, String>
) : suspend () -> ResponseBean<Any> {

    override suspend fun invoke() = ApiManager.apiService.applyExamine(map)
}

/*
 * Suspending call that sends map to the apiService setLocation method and returns its ResponseBean
 * as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class SetLocationCall(private val map: Map<String, String>) : suspend () -> ResponseBean<String> {
    override suspend fun invoke(): ResponseBean<String> {
        return ApiManager.apiService.setLocation(map)
    }
}

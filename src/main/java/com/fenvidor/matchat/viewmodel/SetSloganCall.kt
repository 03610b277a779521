/*
 * Suspending call that sends map to the apiService setSlogan method and returns its ResponseBean
 * as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class SetSloganCall(private val map: Map<String, String>) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.setSlogan(map)
    }
}

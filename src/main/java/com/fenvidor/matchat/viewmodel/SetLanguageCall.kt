/*
 * Suspending call that sends map to the apiService setLanguage method and returns its ResponseBean
 * as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class SetLanguageCall(private val map: Map<String, String>) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke(): ResponseBean<Any> {
        return ApiManager.apiService.setLanguage(map)
    }
}

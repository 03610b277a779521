/*
 * Suspends on the setHobby service call with the map and returns its ResponseBean unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

suspend fun setHobbyCall(map: Map<String, String>): ResponseBean<Any> {
  return ApiManager.apiService.setHobby(map)
}

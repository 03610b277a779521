/*
 * Sends the order map to the service's Google Pay order call and returns its result.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

internal suspend fun googlePayOrderApiCall(map: Map<String, String>) = ApiManager.apiService.googlePayOrder(map)

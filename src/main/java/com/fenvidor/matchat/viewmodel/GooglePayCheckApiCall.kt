/*
 * Sends the Google Pay check map to the API service and returns its response unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

internal suspend fun googlePayCheckApiCall(map: Map<String, String>) = ApiManager.apiService.googlePayCheck(map)

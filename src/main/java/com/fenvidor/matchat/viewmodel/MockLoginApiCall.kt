/*
 * Sends the form fields to the mock login endpoint through ApiManager.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

suspend fun mockLoginApiCall(map: Map<String, String>) = ApiManager.apiService.mockLogin(map)

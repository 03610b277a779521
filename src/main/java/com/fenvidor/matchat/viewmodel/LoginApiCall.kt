/*
 * Sends the login form fields through the shared API service.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

suspend fun loginApiCall(map: Map<String, String>) = ApiManager.apiService.login(map)

/*
 * Calls the service's lastAnchorWithdrawInfo with no parameters and returns its result.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

internal suspend fun lastAnchorWithdrawInfoApiCall() = ApiManager.apiService.lastAnchorWithdrawInfo()

/*
 * Suspending wrapper that returns the check endpoint's raw ResponseBean for userId, with no
 * defaulting.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class AnchorFreeCallCheckRequest(private val userId: String) {
    suspend operator fun invoke(): ResponseBean<Boolean> = ApiManager.apiService.anchorFreeCallCheck(userId)
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class AudienceAnswerCheckRequest(private val userId: String, private val callType: String, private val source: Int) {
    /**
     * Passes userId, callType and source through unchanged, in that order, to the audience check.
     */
    suspend operator fun invoke(): ResponseBean<Boolean> = ApiManager.apiService.audienceAnswerCheck(userId,callType, source)
}

/*
 * Each invoke asks apiService.audienceFreeCallAnswerCheck about the stored userId and returns the
 * ResponseBean<Boolean> unchanged, adding no handling of its own.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

// 观众接听免费通话前校验
class AudienceFreeCallAnswerCheckApi(private val userId: String) : suspend () -> ResponseBean<Boolean> {
    override suspend fun invoke(): ResponseBean<Boolean> {
        return ApiManager.apiService.audienceFreeCallAnswerCheck(userId)
    }
}

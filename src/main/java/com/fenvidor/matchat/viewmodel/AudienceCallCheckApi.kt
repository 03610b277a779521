/*
 * Each invoke forwards the stored userId, callType and source to apiService.audienceCallCheck and
 * returns its ResponseBean<Boolean> untouched.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

// 观众发起通话前校验
class AudienceCallCheckApi(private val userId: String, private val callType: String, private val source: Int) : suspend () -> ResponseBean<Boolean> {
    override suspend fun invoke(): ResponseBean<Boolean> {
        return ApiManager.apiService.audienceCallCheck(userId, callType, source)
    }
}

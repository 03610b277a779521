/*
 * Takes no arguments; each invoke calls apiService.audienceFreeCallCheck and returns its
 * ResponseBean<Boolean> unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

// 观众发起免费通话前校验
class AudienceFreeCallCheckApi : suspend () -> ResponseBean<Boolean> {
    override suspend fun invoke(): ResponseBean<Boolean> {
        return ApiManager.apiService.audienceFreeCallCheck()
    }
}

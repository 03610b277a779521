/*
 * Returns false for every ApiException, ignoring its code and message; AudienceCallCheckRequest
 * registers it as isShowErrMsg.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

// 观众发起通话前校验
class AudienceCallCheckIsShowErrMsg : suspend (ApiException) -> Boolean {
    override suspend fun invoke(it: ApiException): Boolean {
        return false
    }
}

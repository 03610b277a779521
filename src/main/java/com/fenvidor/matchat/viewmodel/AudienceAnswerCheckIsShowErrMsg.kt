/*
 * Answers false for every ApiException passed in, whatever its code or message.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class AudienceAnswerCheckIsShowErrMsg : suspend (ApiException) -> Boolean {
    override suspend fun invoke(it: ApiException): Boolean {
        return false
    }
}

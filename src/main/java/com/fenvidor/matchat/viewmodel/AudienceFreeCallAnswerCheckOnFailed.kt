/*
 * Reports any failed free-call answer check to next as false, discarding the exception's code and
 * message.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

// 观众接听免费通话前校验
class AudienceFreeCallAnswerCheckOnFailed(private val next: (Boolean) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(it: ApiException) {
        next(false)
    }
}

/*
 * Passes the answer-check result to next, treating a null result as false.
 */
package com.fenvidor.matchat.viewmodel

// 观众接听免费通话前校验
class AudienceFreeCallAnswerCheckOnSuccess(private val next: (Boolean) -> Unit) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(it: Boolean?) {
        next(it ?: false)
    }
}

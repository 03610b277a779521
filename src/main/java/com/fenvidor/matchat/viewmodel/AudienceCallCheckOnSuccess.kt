/*
 * Passes the check result to next with code 0 and an empty message; a null result becomes false.
 */
package com.fenvidor.matchat.viewmodel

// 观众发起通话前校验
class AudienceCallCheckOnSuccess(private val next: (Boolean, Int, String) -> Unit) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(it: Boolean?) {
        next(it ?: false, 0, "")
    }
}

/*
 * On failure, ignores the exception and hands null to the next callback, the same value a null
 * success bean gives.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.UserDetailBean

class UserDetailWithNextOnFailed(private val next: (UserDetailBean?) -> Unit) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        next.invoke(null)
    }
}

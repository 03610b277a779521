/*
 * On a failed request, ignores the exception and reports false to the next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class MyInfoDetailOnFailed(private val next: (Boolean) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next.invoke(false)
    }
}

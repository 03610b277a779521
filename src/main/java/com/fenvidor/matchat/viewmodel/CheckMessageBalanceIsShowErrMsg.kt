/*
 * Tells the request not to show its own error message for any exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class CheckMessageBalanceIsShowErrMsg : suspend (ApiException) -> Boolean {
    override suspend fun invoke(p1: ApiException): Boolean {
        return false
    }
}

/*
 * Answers false for every exception, whatever its code or message.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class UnlockShowErrMsg : suspend (ApiException) -> Boolean {
    override suspend fun invoke(e: ApiException): Boolean {
        return false
    }
}

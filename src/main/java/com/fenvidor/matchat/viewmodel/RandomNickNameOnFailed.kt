/*
 * Maps any ApiException to a null nickname, so callers see a failure as null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class RandomNickNameOnFailed(private val next: ((String?) -> Unit)) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next(null)
    }
}

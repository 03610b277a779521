/*
 * Failure handler for follow: ignores the ApiException and reports false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal class FollowFailed(private val next: (Boolean) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next(false)
    }
}

/*
 * Builds a failure handler that ignores the exception and reports false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun unFollowFailed(next: ((Boolean) -> Unit)): suspend (ApiException) -> Unit = { _: ApiException ->
    next(false)
}

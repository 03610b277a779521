/*
 * Failure handler that ignores the ApiException and passes an empty string to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal class SetLocationFailure(private val next: (String) -> Unit) : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        next("")
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

/**
 * With no callback, callers cannot retry or react to a failed read mark.
 */
class ReadOnFailed : suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        // Failures of marking as read are ignored
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class AddImageRequest(
    private val map: Ref.ObjectRef<Map<String, String>>,
    private val continuation: CancellableContinuation<Boolean>,
) : ((Api<Any>) -> Unit) {

    override fun invoke(requestApi: Api<Any>) {
        // map.element is read when this block runs, not at construction.
        requestApi.api { ApiManager.apiService.addImage(map.element) }
        // Success resumes true, failure false; a second resume would throw.
        requestApi.onSuccess { continuation.resume(true) }
        requestApi.onFailed { continuation.resume(false) }
        // Errors are reported through the continuation instead of a message
        requestApi.isShowErrMsg { false }
    }
}

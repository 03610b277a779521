package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 添加图片 Request
 */
internal class AddImageRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit,
    private val showErrMsg: Boolean = true
) : (Api<Any>) -> Unit {

    /**
     * Suspending form: success resumes true, failure false (a second resume would throw). Errors
     * are reported through the continuation instead of a message.
     */
    constructor(map: Map<String, String>, continuation: CancellableContinuation<Boolean>) :
        this(map, { continuation.resume(it) }, false)

    /**
     * Same wiring as the account init request: one next serves both outcomes.
     */
    override fun invoke(api: Api<Any>) {
        api.api(AddImageCall(map)) // 请求
        api.onSuccess(AddImageSuccess(next)) // 成功
        api.onFailed(AddImageFailure(next)) // 失败
        if (!showErrMsg) api.isShowErrMsg { false }
    }
}

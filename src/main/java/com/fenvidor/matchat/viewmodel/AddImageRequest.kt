package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

/**
 * 添加图片 Request
 */
internal class AddImageRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {

    /**
     * Same wiring as the account init request: one next serves both outcomes.
     */
    override fun invoke(api: Api<Any>) {
        api.api(AddImageCall(map)) // 请求
        api.onSuccess(AddImageSuccess(next)) // 成功
        api.onFailed(AddImageFailure(next)) // 失败
    }
}

/*
 * Registers the applyExamine call and its success and failure handlers on an Api; both handlers
 * report to the same next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal class ApplyExamineRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<Any>) -> Unit {

    override fun invoke(api: Api<Any>) {
        api.api(ApplyExamineCall(map)) // 请求
        api.onSuccess(ApplyExamineSuccess(next)) // 成功
        api.onFailed(ApplyExamineFailure(next)) // 失败
    }
}

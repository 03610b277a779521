/*
 * Configures an Api with the account-init call plus success and failure handlers, which share one
 * next callback, so the caller learns the outcome as true or false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.network.Api

/**
 * 账号初始化信息 Request
 */
internal class AccountInitInfoRequest(
    private val map: Map<String, String>,
    private val next: (Boolean) -> Unit
) : (Api<LoginResultBean>) -> Unit {

    override fun invoke(api: Api<LoginResultBean>) {
        api.api(AccountInitInfoCall(map)) // 请求
        api.onSuccess(AccountInitInfoSuccess(next)) // 成功
        api.onFailed(AccountInitInfoFailure(next)) // 失败
    }
}

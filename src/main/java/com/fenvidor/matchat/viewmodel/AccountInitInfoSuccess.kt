/*
 * Success handler that ignores the LoginResultBean and only passes true to the next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean

/**
 * 账号初始化信息 Success
 */
internal class AccountInitInfoSuccess(
    private val next: (Boolean) -> Unit
) : suspend (LoginResultBean) -> Unit {

    override suspend fun invoke(bean: LoginResultBean) {
        next.invoke(true)
    }
}

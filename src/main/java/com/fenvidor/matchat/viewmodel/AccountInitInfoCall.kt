/*
 * Suspend function object that sends the map to the accountInitInfo endpoint and returns its
 * ResponseBean of LoginResultBean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

/**
 * 账号初始化信息 Call
 */
internal class AccountInitInfoCall(
    private val map: Map<String, String>
) : suspend () -> ResponseBean<LoginResultBean> {

    override suspend fun invoke() = ApiManager.apiService.accountInitInfo(map)
}

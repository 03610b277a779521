/*
 * Suspending call that fetches a user's info by id through getUserInfo and returns a response
 * wrapper typed with UserDetailBean, as the detail calls do.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class UserInfoApiCall(private val userId: String) : suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> = ApiManager.apiService.getUserInfo(userId)
}

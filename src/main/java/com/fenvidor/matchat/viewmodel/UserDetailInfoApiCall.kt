/*
 * Suspending call that fetches the detail info for one user id from ApiManager's service and
 * returns the response wrapper as is.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class UserDetailInfoApiCall(private val userId: String) : suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> = ApiManager.apiService.getUserDetailInfo(userId)
}

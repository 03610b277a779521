/*
 * Suspending call that fetches the detail info for one user id through getUserDetailInfo, the same
 * service method that UserDetailInfoApiCall uses.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class UserDetailWithNextApiCall(private val userId: String) : suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> = ApiManager.apiService.getUserDetailInfo(userId)
}

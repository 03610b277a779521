/*
 * Configures an Api request that calls testUser. On success it sets test to 1 on the shared
 * UserInfoManager.userInfoBean. Success and failure both then call next, so the caller continues
 * either way.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.user.UserInfoManager

class TestUserRequest(private val next:()->Unit) : Function1<Api<Any>, Unit> {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.testUser()}
        requestApi.onSuccess {
            val userInfoBean = UserInfoManager.userInfoBean
            userInfoBean.test = 1
            next.invoke()
        }
        requestApi.onFailed {
            next.invoke()
        }
        requestApi.isShowErrMsg { false }
    }

}

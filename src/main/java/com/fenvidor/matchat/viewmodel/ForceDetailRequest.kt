/*
 * Configures an Api to fetch the user detail, cache it in UserInfoManager and tell next whether
 * the call succeeded.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.user.UserInfoManager

class ForceDetailRequest(
    private val next: (Boolean) -> Unit
) : (Api<UserDetailBean>) -> Unit {

    override fun invoke(requestApi: Api<UserDetailBean>) {
        requestApi.api {
            ApiManager.apiService.forceDetail()
        }

        requestApi.onSuccess {
            // A null body still counts as success: the cached values stay unchanged but next(true)
            // still runs.
            if (it != null) {
                UserInfoManager.userInfoBean = it
                UserInfoManager.myFreeCallNum = it.freeCall
            }
            next(true)
        }

        requestApi.onFailed {
            next(false)
        }
    }
}

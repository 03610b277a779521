/*
 * Suspending call that fetches the user detail response from the API service and returns it
 * without unwrapping or handling.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class MyInfoDetailApi : suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> {
        return ApiManager.apiService.getMyInfoDetail()
    }
}

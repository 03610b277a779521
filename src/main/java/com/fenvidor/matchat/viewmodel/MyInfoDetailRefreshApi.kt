/*
 * Makes the same getMyInfoDetail call as MyInfoDetailApi and returns the raw response for the
 * caller to unwrap and handle.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class MyInfoDetailRefreshApi : suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> {
        return ApiManager.apiService.getMyInfoDetail()
    }
}

/*
 * Wraps a subscription check that passes the given string map to the service and returns its
 * user-detail response.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.ApiManager

class CheckSubscriptionCall(private val map: Map<String, String>) :
    suspend () -> ResponseBean<UserDetailBean> {
    override suspend fun invoke(): ResponseBean<UserDetailBean> {
        return ApiManager.apiService.checkSubscription(map)
    }
}

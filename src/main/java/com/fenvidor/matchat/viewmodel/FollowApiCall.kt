/*
 * Wraps the follow API call for one user id as a suspend function value returning its
 * ResponseBean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

internal class FollowApiCall(private val userId: String) : suspend () -> ResponseBean<Any> {
    override suspend fun invoke() = ApiManager.apiService.follow(userId)
}

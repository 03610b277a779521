/*
 * Configures a caller-supplied Api to follow one user, handing the call, the success handling and
 * the failure handling to helper objects that all receive next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class FollowRequest(
    private val userId: String,
    private val userName: String?,
    private val next: (followed: Boolean) -> Unit
) : (Api<Any>) -> Unit {

    override fun invoke(requestApi: Api<Any>) {
        requestApi.api(FollowApiCall(userId))
        requestApi.onSuccess(FollowSuccess(userId, userName, next))
        requestApi.onFailed(FollowFailed(next))
    }
}

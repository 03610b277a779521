/*
 * Sets up an Api builder to fetch one user's details and deliver them to a single next callback; a
 * failure and an empty success both arrive as null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api

class UserDetailWithNextRequest(private val userId: String, private val next: (UserDetailBean?) -> Unit) : (Api<UserDetailBean>) -> Unit {
    override fun invoke(requestApi: Api<UserDetailBean>) {
        requestApi.api(UserDetailWithNextApiCall(userId))
        requestApi.onSuccess(UserDetailWithNextOnSuccess(next))
        requestApi.onFailed(UserDetailWithNextOnFailed(next))
    }

}

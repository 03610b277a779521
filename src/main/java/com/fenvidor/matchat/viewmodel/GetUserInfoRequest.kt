/*
 * Invoked with an Api, it registers the user-info call for userId and sends the outcome to the
 * single next callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api

class GetUserInfoRequest(private val userId: String, private val next: (UserDetailBean?) -> Unit) :
    (Api<UserDetailBean>) -> Unit {
    override fun invoke(requestApi: Api<UserDetailBean>) {
        requestApi.api(UserInfoApiCall(userId))
        requestApi.onSuccess {
            next(it)
        }
        // A failure reaches next as null.
        requestApi.onFailed {
            next(null)
        }
    }

}

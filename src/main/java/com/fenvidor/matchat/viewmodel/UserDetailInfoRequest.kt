/*
 * Sets up an Api builder to fetch one user's details and route the result into the view model's
 * LiveData; a failure sets null, so observers cannot tell it from a null success.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api

class UserDetailInfoRequest(private val userId: String, private val viewModel: UserInfoViewModel) : (Api<UserDetailBean>) -> Unit {
    override fun invoke(requestApi: Api<UserDetailBean>) {
        requestApi.api(UserDetailInfoApiCall(userId))
        requestApi.onSuccess(UserDetailInfoOnSuccess(viewModel))
        requestApi.onFailed(UserDetailInfoOnFailed(viewModel))
    }

}

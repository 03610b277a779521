/*
 * Wires a mock login into an Api request builder. It registers the call with the given parameter
 * map and hands a successful result, with the view model, to mockLoginSuccess.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class MockLoginBlock(
    private val map: Map<String, String>, private val viewModel: UserInfoViewModel
) : (Api<LoginResultBean>) -> Unit {

    override fun invoke(requestApi: Api<LoginResultBean>) {
        requestApi.api {
            ApiManager.apiService.mockLogin(map)
        }
        requestApi.onSuccess {
            mockLoginSuccess(viewModel, it)
        }
        requestApi.onFailed {
            viewModel.run {
                // A failed login leaves no user, so observers of the live data see null.
                userInfoLiveData.value = null
            }
        }
    }
}

/*
 * Failure handler for the mock login that clears the view model's user info and ignores the
 * exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal class MockLoginFailure(
    private val viewModel: UserInfoViewModel
) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        viewModel.run {
            userInfoLiveData.value = null
        }
    }
}

/*
 * On failure, ignores the exception and sets the view model's user detail LiveData to null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class UserDetailInfoOnFailed(private val viewModel: UserInfoViewModel) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        viewModel.userDetailInfoLiveData.value = null
    }
}

/*
 * On a failed detail request, clears myInfoLiveData to null and ignores the exception's contents.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class MyInfoDetailFailure(private val viewModel: UserInfoViewModel) :
    suspend (ApiException) -> Unit {
    override suspend fun invoke(e: ApiException) {
        viewModel.myInfoLiveData.value = null
    }
}

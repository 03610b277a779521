/*
 * Publishes the received detail bean, which may be null, to the view model's user detail LiveData.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean

class UserDetailInfoOnSuccess(private val viewModel: UserInfoViewModel) : suspend (UserDetailBean?) -> Unit {

    override suspend fun invoke(bean: UserDetailBean?) {
        viewModel.userDetailInfoLiveData.value = bean
    }
}

/*
 * Stores a received user detail in UserInfoManager, including its free call count, then publishes
 * it to myInfoLiveData.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.user.UserInfoManager

class MyInfoDetailSuccess(private val viewModel: UserInfoViewModel) :
    suspend (UserDetailBean?) -> Unit {
    override suspend fun invoke(bean: UserDetailBean?) {
        bean?.let {
            UserInfoManager.userInfoBean = it
            UserInfoManager.myFreeCallNum = it.freeCall
        }
        // A null bean is still published.
        viewModel.myInfoLiveData.value = bean
    }
}

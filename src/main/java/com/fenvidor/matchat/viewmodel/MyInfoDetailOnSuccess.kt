/*
 * Stores a non-null user detail bean and its freeCall count in UserInfoManager, then reports true
 * to next even when the bean is null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.user.UserInfoManager

class MyInfoDetailOnSuccess(private val next: (Boolean) -> Unit) : suspend (UserDetailBean?) -> Unit {
    override suspend fun invoke(bean: UserDetailBean?) {
        bean?.let {
            UserInfoManager.userInfoBean = it
            UserInfoManager.myFreeCallNum = it.freeCall
        }
        next.invoke(true)
    }
}

/*
 * Works like loginSuccess but calls loginIM without imLogout, so that parameter's default applies.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.user.UserInfoManager

fun mockLoginSuccess(
    model: UserInfoViewModel,
    bean: LoginResultBean?,
) {
    // A null account skips these updates; a null freeCall counts as 0.
    bean?.account?.let {
        UserInfoManager.userInfoBean = it
        UserInfoManager.myFreeCallNum = it.freeCall ?: 0
    }
    model.saveAuth(bean)
    model.loginIM(bean?.account)
}

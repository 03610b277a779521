/*
 * Stores the returned account and auth, then starts the chat login.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.user.UserInfoManager

fun loginSuccess(
    model: UserInfoViewModel,
    imLogout: Boolean?,
    bean: LoginResultBean?,
) {
    // A null account skips these updates, but saveAuth and loginIM still run; a null freeCall
    // counts as 0.
    bean?.account?.let {
        UserInfoManager.userInfoBean = it
        UserInfoManager.myFreeCallNum = it.freeCall ?: 0
    }
    model.saveAuth(bean)
    model.loginIM(bean?.account, imLogout)
}

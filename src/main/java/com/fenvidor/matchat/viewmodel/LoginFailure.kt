/*
 * Handles a failed login: only code 9706 gets a localized toast, and the user LiveData is always
 * cleared to null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.extension.toast

fun loginFailure(model: UserInfoViewModel, e: ApiException) {
    if (e.code == 9706) {
        App.instance?.let {
            toast(it.getString(R.string.login_error_9706))
        }
    }
    model.userInfoLiveData.value = null
}

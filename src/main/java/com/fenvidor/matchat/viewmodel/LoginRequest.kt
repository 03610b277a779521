/*
 * Wires the login API call to its success and failure handlers on the given Api object, passing
 * the view model and imLogout flag through.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.LoginResultBean
import com.fenvidor.matchat.network.Api

fun loginRequest(
    requestApi: Api<LoginResultBean>,
    map: Map<String, String>,
    model: UserInfoViewModel,
    imLogout: Boolean?,
) {
    requestApi.api {
        loginApiCall(map)
    }
    requestApi.onSuccess {
        loginSuccess(model, imLogout, it)
    }
    requestApi.onFailed {
        loginFailure(model, it)
    }
}

package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

class ImTokenRequest(private val next: (String?) -> Unit) :
    (Api<String>) -> Unit {
    override fun invoke(request: Api<String>) {
        request.api {
            ApiManager.apiService.getImToken()
        }
        request.onSuccess {
            // A null token is stored as an empty string, and the fetch time is recorded for
            // measuring token age.
            UserInfoManager.imToken = it ?: ""
            UserInfoManager.imTokenTime = System.currentTimeMillis()
            ZIMKitCore.getInstance().initToken(it ?: "")
            // next still receives the raw token, which may be null.
            next(it)
        }
        // Without a token the session is unusable, so send the user back to login. A 9994 answer
        // has already done so in requestApi's error handling.
        request.onFailed {
            if (it.code == 9994) return@onFailed
            UserInfoManager.clearAuth()
            RouteManager.startLogin()
        }
        // Error messages stay hidden, and next is never called on failure.
        request.isShowErrMsg {
            false
        }
    }
}

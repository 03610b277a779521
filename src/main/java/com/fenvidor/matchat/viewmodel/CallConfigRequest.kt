/*
 * Configures an Api with the current user's call-config request, caches a non-null result in
 * UserInfoManager and then passes it on.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.CallConfigBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.user.UserInfoManager

class CallConfigRequest(private val next: (CallConfigBean?) -> Unit)  : (Api<CallConfigBean>) -> Unit {

    override fun invoke(requestApi: Api<CallConfigBean>) {
        requestApi.api { ApiManager.apiService.callConfig() }
        requestApi.onSuccess {
            // A null body leaves the cached config unchanged.
            if (it != null) {
                UserInfoManager.callConfigBean = it
            }
            // The cache is written before next runs, so the callback already sees the new config.
            next(it)
        }
        requestApi.onFailed {
            next(null)
        }
    }
}

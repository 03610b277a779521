/*
 * Sets up an Api request for the advanced chat settings and sends the result to one callback, or
 * null if the request fails.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.AdvanceSettingBean
import com.fenvidor.matchat.network.Api

class GetChatSettingRequest(
    private val next: (AdvanceSettingBean?) -> Unit
) :
    (Api<AdvanceSettingBean>) -> Unit {
    override fun invoke(requestApi: Api<AdvanceSettingBean>) {
        requestApi.api(ChatSettingCall())
        requestApi.onSuccess {
            next(it)
        }
        requestApi.onFailed {
            // A failure reaches the caller only as null, with no error detail.
            next(null)
        }
    }
}

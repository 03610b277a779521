/*
 * Sets up an Api<Any> request that sends content through saveChatSetting, then calls next with
 * true on success or false on failure, ignoring any response body.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class SaveChatSettingRequest(private val content: String?, private val next: (Boolean) -> Unit) :
    ((Api<Any>) -> Unit) {
    override fun invoke(request: Api<Any>) {
        request.api {
            ApiManager.apiService.saveChatSetting(content)
        }
        request.onSuccess {
            next(true)
        }
        request.onFailed {
            next(false)
        }
    }
}

/*
 * Works like the chat-setting save, but posts the string list through sayHello; next gets only
 * true or false and never sees the response.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class SayHelloRequest(private val list: ArrayList<String>?, private val next: (Boolean) -> Unit) :
    ((Api<Any>) -> Unit) {
    override fun invoke(request: Api<Any>) {
        request.api {
            ApiManager.apiService.sayHello(list)
        }
        request.onSuccess {
            next(true)
        }
        request.onFailed {
            next(false)
        }
    }
}

/*
 * Sets up an Api builder with the MyInfoDetailApi call plus success and failure handlers that
 * share one next callback, which receives true or false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.bean.UserDetailBean

class MyInfoDetailRequest(private val next: (Boolean) -> Unit) : (Api<UserDetailBean>) -> Unit {
    override fun invoke(requestApi: Api<UserDetailBean>) {
        requestApi.api(MyInfoDetailApi())
        requestApi.onSuccess(MyInfoDetailOnSuccess(next))
        requestApi.onFailed(MyInfoDetailOnFailed(next))
    }

}

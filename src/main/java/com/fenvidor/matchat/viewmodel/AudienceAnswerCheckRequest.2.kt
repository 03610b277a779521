package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class AudienceAnswerCheckRequest(private val userId: String, private val callType: String, private val source: Int, private val next:(Boolean, Int, String) -> Unit) : (Api<Boolean>) -> Unit {
    override fun invoke(it: Api<Boolean>) {
        it.api {
            ApiManager.apiService.audienceAnswerCheck(userId, callType, source)
        }
        it.onSuccess {
            // A null result becomes false, so next only receives true when the server explicitly
            // returns true.
            next(it ?: false, 0, "")
        }
        it.onFailed {
            next(false, it.code, it.msg)
        }
        it.isShowErrMsg(AudienceAnswerCheckIsShowErrMsg())
    }
}

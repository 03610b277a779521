/*
 * Offers two ways to run the audience answer check for userId, callType and source: a suspending
 * invoke that returns the raw ResponseBean, and an Api configurator that reports the outcome
 * through next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * The default next does nothing, so the Api form reports results only when a callback is supplied.
 */
class AudienceAnswerCheckRequest(private val userId: String, private val callType: String, private val source: Int, private val next: (Boolean, Int, String) -> Unit = { _, _, _ -> }) : (Api<Boolean>) -> Unit {
    suspend operator fun invoke(): ResponseBean<Boolean> = ApiManager.apiService.audienceAnswerCheck(userId,callType, source)

    override fun invoke(it: Api<Boolean>) {
        it.api {
            ApiManager.apiService.audienceAnswerCheck(userId, callType, source)
        }
        it.onSuccess {
            next(it ?: false, 0, "")
        }
        it.onFailed {
            next(false, it.code, it.msg)
        }
        it.isShowErrMsg(AudienceAnswerCheckIsShowErrMsg())
    }
}

/*
 * Failure handler that forwards false to next, together with the exception's code and msg.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class AudienceAnswerCheckOnFailed(private val next: (Boolean, Int, String) -> Unit) {
    suspend operator fun invoke(e: ApiException) {
        next(false, e.code, e.msg)
    }
}

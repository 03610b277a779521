/*
 * Configures an Api callback builder to call reqMatch, then forwards the result to next, passing
 * null when the request fails.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.Face2FaceNumBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class ReqMatchRequest(private val next: (Face2FaceNumBean?)->Unit) : (Api<Face2FaceNumBean>) -> Unit {

    override fun invoke(p1: Api<Face2FaceNumBean>) {
        p1.api {
            ApiManager.apiService.reqMatch()
        }
        p1.onSuccess {
            next(it)
        }
        p1.onFailed {
            next(null)
        }
    }
}

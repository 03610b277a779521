package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

/**
 * Failure hands back an empty list, so the caller's callback runs on both outcomes.
 */
internal class RandomMatchingAnchorRequest(private val type: Int, private val next: (ArrayList<FaceDetailBean>)->Unit) : (Api<ArrayList<FaceDetailBean>>) -> Unit {

    override fun invoke(p1: Api<ArrayList<FaceDetailBean>>) {
        p1.api {
            ApiManager.apiService.randomMatchingAnchor(type)
        }
        p1.onSuccess {
            next(it)
        }
        // Failure hands back an empty list, so the caller's callback runs on success and on
        // failure.
        p1.onFailed {
            next(arrayListOf())
        }
        p1.showLoginError {
        }
    }
}

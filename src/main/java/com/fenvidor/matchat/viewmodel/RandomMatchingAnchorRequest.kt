/*
 * Wraps the randomMatchingAnchor call for one type as a function that sets up an Api builder and
 * reports the returned list, or null, to the callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FaceDetailBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import java.util.ArrayList

class RandomMatchingAnchorRequest(val type: Int, val next: (ArrayList<FaceDetailBean>?)-> Unit): (Api<ArrayList<FaceDetailBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<FaceDetailBean>>) {
        requestApi.apply {
            api { ApiManager.apiService.randomMatchingAnchor(type) }

            onSuccess {
                next(it)
            }

            onFailed {
                // The failure details are dropped, so callers get null with no error code, unlike
                // RandomMatchingRequest.
                next(null)
            }

            isShowErrMsg { false }
        }
    }
}

/*
 * Wraps the randomMatching call for one type as a function that sets up an Api builder and reports
 * the result and a status code to the callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.RandomMatchBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class RandomMatchingRequest(val type: Int, val next: (RandomMatchBean?, Int)-> Unit): (Api<RandomMatchBean>) -> Unit {
    override fun invoke(requestApi: Api<RandomMatchBean>) {
        requestApi.apply {
            api { ApiManager.apiService.randomMatching(type) }

            onSuccess {
                next(it, 0)
            }

            onFailed {
                // Success passes code 0 and failure passes the error's code, so callers can branch
                // on the number while no error message is shown.
                next(null, it.code)
            }

            isShowErrMsg { false }
        }
    }
}

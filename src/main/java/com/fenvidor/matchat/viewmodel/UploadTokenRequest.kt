/*
 * Configures an Api call that requests an upload token using the given map, with error messages
 * turned off.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class UploadTokenRequest(private val map: Map<String, String>) : (Api<Any>) -> Unit {

    override fun invoke(it: Api<Any>) {
        it.api(uploadTokenCall(map))
        it.onSuccess(uploadTokenSuccess())
        it.onFailed(uploadTokenFailed())
        it.isShowErrMsg { false }
    }
}

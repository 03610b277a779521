/*
 * Configures an Api request that says hi to the given anchorId, which may be null, sending success
 * and failure to separate handlers.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class SayHiRequest(private val anchorId: String?) : (Api<Any>) -> Unit {

  override fun invoke(requestApi: Api<Any>) {
    requestApi.api { requestSayHi(anchorId) }
    requestApi.onSuccess { onSayHiSucceeded(it) }
    requestApi.onFailed { onSayHiFailed(it) }
    requestApi.isShowErrMsg { false }
  }
}

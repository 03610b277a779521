/*
 * Builds a configurator that sets an Api<Any> request to unblock accountId, passing false to next
 * on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

fun unBlockRequest(accountId: String?, next: ((Boolean) -> Unit)) = { request: Api<Any> ->
    request.run {
        api { unBlockCall(accountId) }
        // On success the callback goes to unBlockDone with accountId.
        onSuccess { unBlockDone(accountId, next) }
        onFailed(unBlockFailed(next))
    }
}

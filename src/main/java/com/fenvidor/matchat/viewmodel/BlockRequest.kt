/*
 * Configures an Api: it runs BlockAccountCall, gives successes to BlockAccountSendMessage, and
 * reports false to next on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal fun blockRequest(accountId: String?, next: (Boolean) -> Unit): (Api<Any>).() -> Unit = {
    api { BlockAccountCall(accountId)() }
    onSuccess { BlockAccountSendMessage(accountId, next)(it) }
    onFailed(blockOnFailed(next))
}

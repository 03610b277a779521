/*
 * Hands the Api object a hobby request built from map, plus success and failure handlers that both
 * report to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal class SetHobbyBlock(private val map: Map<String, String>, private val next: (Boolean) -> Unit) :
    (Api<Any>) -> Unit {
    override fun invoke(it: Api<Any>) {
        it.api { setHobbyCall(map) }
        it.onSuccess(setHobbySuccess(next))
        it.onFailed(SetHobbyFailure(next))
    }
}

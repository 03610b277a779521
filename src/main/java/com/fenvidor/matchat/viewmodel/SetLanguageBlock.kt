/*
 * Hands the Api object a SetLanguageCall for map, then success and failure handlers that report
 * true or false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal class SetLanguageBlock(private val map: Map<String, String>, private val next: (Boolean) -> Unit) :
    (Api<Any>) -> Unit {
    override fun invoke(it: Api<Any>) {
        it.api(SetLanguageCall(map))
        it.onSuccess(SetLanguageSuccess(next))
        it.onFailed(SetLanguageFailure(next))
    }
}

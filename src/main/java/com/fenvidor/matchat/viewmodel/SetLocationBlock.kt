/*
 * Hands the Api object a SetLocationCall for map; next gets the String passed to the success
 * handler, or an empty string on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal class SetLocationBlock(private val map: Map<String, String>, private val next: (String) -> Unit) :
    (Api<String>) -> Unit {
    override fun invoke(it: Api<String>) {
        it.api(SetLocationCall(map))
        it.onSuccess(SetLocationSuccess(next))
        it.onFailed(SetLocationFailure(next))
    }
}

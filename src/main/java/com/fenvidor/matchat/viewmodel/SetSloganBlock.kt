/*
 * Hands the Api object a SetSloganCall for map, then success and failure handlers that report true
 * or false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal class SetSloganBlock(private val map: Map<String, String>, private val next: (Boolean) -> Unit) :
    (Api<Any>) -> Unit {
    override fun invoke(it: Api<Any>) {
        it.api(SetSloganCall(map))
        it.onSuccess(SetSloganSuccess(next))
        it.onFailed(SetSloganFailure(next))
    }
}

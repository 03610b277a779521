/*
 * Wires browseApi into the Api; its success handler sends next true and its failure handler sends
 * false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

internal fun browseRequest(userId: String, next: (Boolean) -> Unit): (Api<Any>).() -> Unit = {
    api(browseApi(userId))
    onSuccess(browseOnSuccess(next))
    onFailed(browseOnFailed(next))
}

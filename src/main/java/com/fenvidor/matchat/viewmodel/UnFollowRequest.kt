/*
 * Builds a configurator that sets an Api<Any> request to unfollow userId, reporting true to next
 * on success and false on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

fun unFollowRequest(userId: String, next: ((Boolean) -> Unit)) = { request: Api<Any> ->
    request.run {
        api(unFollowCall(userId))
        onSuccess(unFollowSuccess(next))
        onFailed(unFollowFailed(next))
    }
}

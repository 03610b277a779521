/*
 * Builds a success handler that ignores the response body and reports true to next.
 */
package com.fenvidor.matchat.viewmodel

fun unFollowSuccess(next: (Boolean) -> Unit): suspend (Any) -> Unit = { _: Any ->
    next(true)
}

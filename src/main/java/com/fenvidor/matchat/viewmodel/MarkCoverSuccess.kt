/*
 * Reports a successful cover mark to the caller as true.
 */
package com.fenvidor.matchat.viewmodel

fun markCoverSuccess(
    next: (Boolean) -> Unit
) {
    next(true)
}

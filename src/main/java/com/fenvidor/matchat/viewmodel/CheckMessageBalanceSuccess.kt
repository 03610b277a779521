/*
 * Runs next after a successful send, ignoring the returned Boolean.
 */
package com.fenvidor.matchat.viewmodel

class CheckMessageBalanceSuccess(
    private val next: () -> Unit
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        next()
    }
}

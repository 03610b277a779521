/*
 * Success handler that passes the count to next, with null becoming 0.
 */
package com.fenvidor.matchat.viewmodel

class AnchorFreeCallTimesOnSuccess(private val next: (Int) -> Unit) {
    suspend operator fun invoke(times: Int?) {
        next(times ?: 0)
    }
}

/*
 * Reports true to the callback whatever result arrives, including null.
 */
package com.fenvidor.matchat.viewmodel

class MsgReservationWordSortOnSuccess(private val next: (Boolean) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        next(true)
    }
}

/*
 * Success handler for adding a word; it ignores the result and reports true.
 */
package com.fenvidor.matchat.viewmodel

internal class MsgReservationWordAddSuccess(
    private val next: (Boolean) -> Unit
) : suspend (Any) -> Unit {
    override suspend fun invoke(res: Any) {
        next(true)
    }
}

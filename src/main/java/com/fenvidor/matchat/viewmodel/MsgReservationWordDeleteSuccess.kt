/*
 * Success handler for deletion; it ignores the result and reports true.
 */
package com.fenvidor.matchat.viewmodel

internal class MsgReservationWordDeleteSuccess(
    private val next: (Boolean) -> Unit
) : suspend (Any) -> Unit {

    override suspend fun invoke(res: Any) {
        next(true)
    }
}

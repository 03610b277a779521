/*
 * Success handler for the word list; it passes the received list straight to next, which also
 * accepts null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.FastMessageBean

internal class MsgReservationWordListSuccess(
    private val next: (List<FastMessageBean>?) -> Unit
) : suspend (ArrayList<FastMessageBean>) -> Unit {
    override suspend fun invoke(list: ArrayList<FastMessageBean>) {
        next(list)
    }
}

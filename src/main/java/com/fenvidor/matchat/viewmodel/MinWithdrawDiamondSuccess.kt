/*
 * Makes a success handler that passes data to next, or 5000 when data is null, the same value the
 * failure handler uses.
 */
package com.fenvidor.matchat.viewmodel

fun minWithdrawDiamondSuccess(next: (Int) -> Unit): (suspend (data: Int?) -> Unit) = {
	next(it?:5000)
}

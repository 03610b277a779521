/*
 * Makes a failure handler that ignores the error and passes 5000 to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun minWithdrawDiamondFailure(next: (Int) -> Unit): (suspend (error: ApiException) -> Unit) = {
	next(5000)
}

/*
 * Makes a failure handler that ignores the error and passes 0F to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun diamondExchangeRateFailure(next: (Float) -> Unit): (suspend (error: ApiException) -> Unit) = {
	next(0F)
}

/*
 * Makes a failure handler that ignores the error and passes false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun checkSubscriptionFailure(next: (Boolean) -> Unit): (suspend (error: ApiException) -> Unit) = {
	next(false)
}

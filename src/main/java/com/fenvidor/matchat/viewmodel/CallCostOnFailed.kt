/*
 * Builds a failure handler that passes false to next, whatever the exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal fun callCostOnFailed(next: (Boolean) -> Unit): suspend (ApiException) -> Unit = {
    next(false)
}

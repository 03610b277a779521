/*
 * Failure handler that discards the exception and reports 0 to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class AnchorFreeCallTimesOnFailed(private val next: (Int) -> Unit) {
    suspend operator fun invoke(e: ApiException) {
        next(0)
    }
}

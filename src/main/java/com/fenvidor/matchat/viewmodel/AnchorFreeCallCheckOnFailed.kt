/*
 * Failure handler that ignores the exception and reports false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

class AnchorFreeCallCheckOnFailed(private val next: (Boolean) -> Unit) {
    suspend operator fun invoke(e: ApiException) {
        next(false)
    }
}

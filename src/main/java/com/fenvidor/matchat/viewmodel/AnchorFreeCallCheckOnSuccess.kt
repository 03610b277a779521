/*
 * Success handler that passes the result to next, turning null into false.
 */
package com.fenvidor.matchat.viewmodel

class AnchorFreeCallCheckOnSuccess(private val next: (Boolean) -> Unit) {
    suspend operator fun invoke(result: Boolean?) {
        next(result ?: false)
    }
}

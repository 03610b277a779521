/*
 * Makes a success handler that passes the rate to next, using 0F when data is null.
 */
package com.fenvidor.matchat.viewmodel

fun diamondExchangeRateSuccess(next: (Float) -> Unit): (suspend (data: Float?) -> Unit) = {
	next(it ?: 0F)
}

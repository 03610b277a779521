/*
 * Success handler that ignores the response value and reports true to next.
 */
package com.fenvidor.matchat.viewmodel

internal class SetSloganSuccess(private val next: (Boolean) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(it: Any?) {
        next(true)
    }
}

/*
 * Success handler that passes the String it receives to next unchanged.
 */
package com.fenvidor.matchat.viewmodel

internal class SetLocationSuccess(private val next: (String) -> Unit) : suspend (String) -> Unit {
    override suspend fun invoke(it: String) {
        next(it)
    }
}

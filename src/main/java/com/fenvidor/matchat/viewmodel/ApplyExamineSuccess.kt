/*
 * Success handler that ignores the body and passes true to next.
 */
package com.fenvidor.matchat.viewmodel

internal class ApplyExamineSuccess(
    private val next: (Boolean) -> Unit
) : suspend (Any) -> Unit {

    override suspend fun invoke(t: Any) {
        next.invoke(true)
    }
}

/*
 * Passes true to next on success and ignores the returned Boolean b.
 */
package com.fenvidor.matchat.viewmodel

class GiveGiftSuccess(
    private val next: (Boolean) -> Unit
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(b: Boolean) {
        next.invoke(true)
    }
}

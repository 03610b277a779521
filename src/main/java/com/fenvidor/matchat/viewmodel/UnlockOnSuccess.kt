/*
 * Reports success as true with code 0 and ignores the response value.
 */
package com.fenvidor.matchat.viewmodel

class UnlockOnSuccess(
    private val next: (status: Boolean, code: Int) -> Unit
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
       next.invoke(true, 0)
    }
}

/*
 * Reports withdrawal success as true and ignores the response value.
 */
package com.fenvidor.matchat.viewmodel

class WithdrawOnSuccess(
    private val next: (status: Boolean) -> Unit
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        next.invoke(true)
    }
}

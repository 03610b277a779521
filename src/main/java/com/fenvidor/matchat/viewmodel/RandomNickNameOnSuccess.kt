/*
 * Passes on the result's string form, and a null result stays null.
 */
package com.fenvidor.matchat.viewmodel

class RandomNickNameOnSuccess(private val next: (String?) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        next(result?.toString())
    }
}

/*
 * Success handler that gives next the result or false, along with code 0 and an empty message.
 */
package com.fenvidor.matchat.viewmodel

class AudienceAnswerCheckOnSuccess(
    private val next: (Boolean, Int, String) -> Unit
) {
    suspend operator fun invoke(result: Boolean?) {
        next(result ?: false, 0, "")
    }
}

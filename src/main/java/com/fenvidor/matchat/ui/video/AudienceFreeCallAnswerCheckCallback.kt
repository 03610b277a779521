/*
 * Forwards the answer-check result unchanged to the wrapped next callback.
 */
package com.fenvidor.matchat.ui.video

class AudienceFreeCallAnswerCheckCallback(private val next: (Boolean) -> Unit) :
    (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        next(success)
    }
}

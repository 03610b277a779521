/*
 * A callback object that takes a Boolean and takes no action.
 */
package com.fenvidor.matchat.viewmodel

object CheckSendMessageFailure : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}

/*
 * A callback object that takes a Boolean and takes no action.
 */
package com.fenvidor.matchat.viewmodel

object CheckSendMessageSuccess : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}

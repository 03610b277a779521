/*
 * Callback that takes a Boolean and does nothing with it.
 */
package com.fenvidor.matchat.ui.video

object AgainCallBoolDone : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}

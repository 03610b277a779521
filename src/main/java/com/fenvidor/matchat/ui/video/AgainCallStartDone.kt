/*
 * Passed as the last argument of CallHelper.start; calling it does nothing.
 */
package com.fenvidor.matchat.ui.video

object AgainCallStartDone : () -> Unit {
    override fun invoke() = Unit
}

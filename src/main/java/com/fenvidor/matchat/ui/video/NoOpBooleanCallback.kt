/*
 * A Boolean callback that discards its argument and does nothing.
 */
package com.fenvidor.matchat.ui.video

object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}

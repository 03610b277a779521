/*
 * Stateless Boolean callback; invoking it has no effect on any state.
 */
package com.fenvidor.matchat.ui.video

internal object FreeCallCameraFlipVipCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

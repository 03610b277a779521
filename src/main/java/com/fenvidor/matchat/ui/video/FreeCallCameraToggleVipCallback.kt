/*
 * Stateless Boolean callback; invoking it has no effect.
 */
package com.fenvidor.matchat.ui.video

internal object FreeCallCameraToggleVipCallback : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

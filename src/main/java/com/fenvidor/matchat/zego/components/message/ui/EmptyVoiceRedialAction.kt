/*
 * Serves as the follow-up step for redialing a voice call from its record; it does nothing.
 */
package com.fenvidor.matchat.zego.components.message.ui

/**
 * Stateless no-op; as an object, one shared instance serves every caller.
 */
internal object EmptyVoiceRedialAction : () -> Unit {
    override fun invoke() {}
}

/*
 * A Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.fenvidor.matchat.ui.video

object VoiceChatNoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(sendOrPurchase: Boolean) {
    }
}

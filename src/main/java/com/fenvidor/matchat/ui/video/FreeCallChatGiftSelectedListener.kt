/*
 * Gift-selection callback bound to one FreeCallActivity; all sending work happens in its
 * sendCustomMessage.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

internal class FreeCallChatGiftSelectedListener(private val activity: FreeCallActivity) : (GiftBean) -> Unit {
    /**
     * Forwards the chosen gift unchanged to sendCustomMessage.
     */
    override fun invoke(gift: GiftBean) {
        activity.sendCustomMessage(gift)
    }
}

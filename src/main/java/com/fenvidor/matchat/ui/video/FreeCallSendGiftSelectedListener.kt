/*
 * Gift callback holding one FreeCallActivity; the sending logic lives entirely in that activity.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

internal class FreeCallSendGiftSelectedListener(private val activity: FreeCallActivity) : (GiftBean) -> Unit {
    /**
     * Same forwarding as FreeCallChatGiftSelectedListener, for a second gift source.
     */
    override fun invoke(gift: GiftBean) {
        activity.sendCustomMessage(gift)
    }
}

/*
 * Selection callback for VideoChatActivity: the chosen GiftBean goes straight to the activity's
 * sendCustomMessage, with nothing checked first.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

class VideoChatSendGiftSelectedListener(private val activity: VideoChatActivity) : (GiftBean) -> Unit {
    /**
     * Behaves like GiftSendListener and forwards the gift unchanged.
     */
    override fun invoke(giftBean: GiftBean) {
        activity.sendCustomMessage(giftBean)

    }
}

/*
 * Forwards each gift it receives to the activity, which sends it as a custom message.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

/** 礼物发送事件监听 */
class GiftSendListener(private val activity: VideoChatActivity) : (GiftBean) -> Unit {
    override fun invoke(giftBean: GiftBean) {
        activity.sendCustomMessage(giftBean)

    }
}

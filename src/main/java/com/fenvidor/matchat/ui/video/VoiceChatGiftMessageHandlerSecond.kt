/*
 * Like VoiceChatGiftMessageHandler, passes each gift unchanged to the activity's
 * sendCustomMessage.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

class VoiceChatGiftMessageHandlerSecond(private val activity: VoiceChatActivity) : (GiftBean) -> Unit {
    override fun invoke(it: GiftBean) = activity.sendCustomMessage(it)
}

/*
 * Forwards each gift it receives straight to the activity's sendCustomMessage.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

class VoiceChatGiftMessageHandler(private val activity: VoiceChatActivity) : (GiftBean) -> Unit {
    override fun invoke(it: GiftBean) = activity.sendCustomMessage(it)
}

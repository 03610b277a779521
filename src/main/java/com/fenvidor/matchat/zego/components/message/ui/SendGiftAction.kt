/*
 * Callback that takes a chosen GiftBean and passes it to the fragment's sendCustomMessage.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.bean.GiftBean

internal class SendGiftAction(
    private val fragment: ZIMKitMessageFragment
) : (GiftBean) -> Unit {
    override fun invoke(gift: GiftBean) {
        fragment.sendCustomMessage(gift)
    }
}

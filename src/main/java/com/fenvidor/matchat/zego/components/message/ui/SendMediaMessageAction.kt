/*
 * Sends a prepared media message from inside the balance-check callback, scrolling to the end
 * first and then running the fragment's follow-up updates.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

internal class SendMediaMessageAction(
    private val fragment: ZIMKitMessageFragment,
    private val model: ZIMKitMessageModel,
) : (() -> Unit) {

    override fun invoke() {
        // A null message yields the text "null" as the second argument.
        fragment.payViewModel.checkMessageBalance(fragment.conversationID ?: "", model.message?.messageID.toString()) {
            fragment.payViewModel.messageDeductMoney()
            fragment.scrollToMessageEnd()
            fragment.mViewModel?.sendMediaMessage(model)
            fragment.sendGiftTips()
            fragment.checkSendTime()
            fragment.changeUnRead()
            fragment.deductionSendMessageTimes()
        }
    }
}

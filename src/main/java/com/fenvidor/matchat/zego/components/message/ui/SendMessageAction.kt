/*
 * Performs a send with no balance check: it deducts, sends the model, then runs the fragment's
 * follow-up updates.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

internal class SendMessageAction(
    private val fragment: ZIMKitMessageFragment,
    private val model: ZIMKitMessageModel?,
) : (() -> Unit) {

    override fun invoke() {
        fragment.payViewModel.messageDeductMoney()
        // A null view model skips the send, while the other steps still run.
        fragment.mViewModel?.send(model)
        fragment.sendGiftTips()
        fragment.checkSendTime()
        fragment.changeUnRead()
        fragment.deductionSendMessageTimes()
    }
}

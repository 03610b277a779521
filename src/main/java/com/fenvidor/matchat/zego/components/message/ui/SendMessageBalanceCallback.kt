/*
 * Holds the fragment and the message model and passes both to a new SendMessageAction each time it
 * runs.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

/**
 * Runs once the message balance check has passed: charges and sends the message (SendMessageAction).
 */
internal class SendMessageBalanceCallback(
    private val fragment: ZIMKitMessageFragment,
    private val model: ZIMKitMessageModel?,
) : () -> Unit {
    override fun invoke() {
        // A null model is passed on as it is.
        SendMessageAction(fragment, model).invoke()
    }
}

/*
 * Callback that asks the fragment's PayViewModel to check the message balance for the fragment's
 * conversation and this model's message.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.viewmodel.PayViewModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

internal class CheckMessageBalanceAction(
    private val fragment: ZIMKitMessageFragment,
    private val model: ZIMKitMessageModel?
) : () -> Unit {
    override fun invoke() {
        val payViewModel: PayViewModel = fragment.payViewModel
        // The result goes to a SendMessageBalanceCallback built from the same fragment and model.
        payViewModel.checkMessageBalance(
            fragment.conversationID ?: "",
            model?.message?.messageID.toString(),
            SendMessageBalanceCallback(fragment, model)
        )
    }
}

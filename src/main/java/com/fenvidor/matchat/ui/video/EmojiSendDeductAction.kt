/*
 * Runs as the callback from EmojiSendCheckAction: deducts the message cost, sends the typed text,
 * closes the emoji panel and keyboard, lowers the remaining send count and hides the input bar.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

internal class EmojiSendDeductAction(private val activity: FreeCallActivity) : () -> Unit {
    override fun invoke() {
        activity.payViewModel.messageDeductMoney()
        activity.sendMessage(activity.binding?.etChatInput?.text.toString())
        activity.emojiView()
        activity.hideSoftInput()
        activity.deductionSendMessageTimes()
        activity.binding.llChatInput.visibility = View.GONE
    }
}

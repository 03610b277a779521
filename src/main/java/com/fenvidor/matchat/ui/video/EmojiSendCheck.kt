/*
 * Sends the typed chat text through a message balance check, then deducts money, closes the emoji
 * panel and keyboard and hides the input row.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

class EmojiSendCheck(private val activity: VideoChatActivity) : () -> Unit {
    override fun invoke() {
        activity.payViewModel.checkMessageBalance(activity.otherUserId, activity.binding?.etChatInput?.text.toString()) {
            activity.payViewModel.messageDeductMoney()
            // The input text is read again here, after the balance check.
            activity.sendMessage(activity.binding?.etChatInput?.text.toString())
            activity.emojiView()
            activity.hideSoftInput()
            activity.deductionSendMessageTimes()
            activity.binding.llChatInput.visibility = View.GONE
        }
    }
}

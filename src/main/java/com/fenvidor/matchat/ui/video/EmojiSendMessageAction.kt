/*
 * Implements a no-argument callback that sends the chat input text only once
 * payViewModel.checkMessageBalance accepts it for otherUserId, passing the send steps as its
 * completion lambda.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

internal class EmojiSendMessageAction(private val activity: VoiceChatActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.payViewModel.checkMessageBalance(
            activity.otherUserId,
            activity.binding?.etChatInput?.text.toString()
        ) {
            // These steps run only when the balance check invokes this lambda.
            activity.payViewModel.messageDeductMoney()
            activity.sendMessage(activity.binding?.etChatInput?.text.toString())
            activity.emojiView()
            activity.hideSoftInput()
            activity.deductionSendMessageTimes()
            activity.binding.llChatInput.visibility = View.GONE
        }
    }

}

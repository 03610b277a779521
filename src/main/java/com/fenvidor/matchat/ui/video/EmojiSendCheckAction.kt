/*
 * Checks the message balance for the typed chat text and hands over an EmojiSendDeductAction as
 * the callback for that check.
 */
package com.fenvidor.matchat.ui.video

internal class EmojiSendCheckAction(private val activity: FreeCallActivity) : () -> Unit {
    override fun invoke() {
        activity.payViewModel.checkMessageBalance(
            activity.otherUserId,
            activity.binding?.etChatInput?.text.toString(),
            EmojiSendDeductAction(activity)
        )
    }
}

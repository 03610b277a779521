package com.fenvidor.matchat.ui.video

import android.view.View

internal class EmojiSendCloseAction(private val activity: FreeCallActivity) : () -> Unit {
    /**
     * Closes the chat input without sending or deducting anything.
     */
    override fun invoke() {
        activity.emojiView()
        activity.hideSoftInput()
        activity.binding.llChatInput.visibility = View.GONE
    }
}

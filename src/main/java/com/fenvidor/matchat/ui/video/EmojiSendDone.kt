/*
 * Closes the emoji panel and soft keyboard and hides the chat input row without sending anything.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

class EmojiSendDone(private val activity: VideoChatActivity) : () -> Unit {
    override fun invoke() {
        activity.emojiView()
        activity.hideSoftInput()
        activity.binding.llChatInput.visibility = View.GONE
    }
}

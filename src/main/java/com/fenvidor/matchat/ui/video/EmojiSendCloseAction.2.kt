package com.fenvidor.matchat.ui.video

import android.view.View

internal class EmojiSendCloseAction(private val activity: VoiceChatActivity) :
    Function0<Unit> {
    override fun invoke() {
        // Same panel teardown as after sending, without deducting or sending anything.
        activity.emojiView()
        activity.hideSoftInput()
        activity.binding.llChatInput.visibility = View.GONE
    }

}

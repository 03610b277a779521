/*
 * Closes the emoji panel, hides the soft keyboard and collapses the chat input bar; the two
 * constructors let FreeCallActivity and VoiceChatActivity share this one action.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

internal class EmojiSendCloseAction(
    private val emojiView: () -> Unit,
    private val hideSoftInput: () -> Unit,
    private val chatInput: () -> View,
) : () -> Unit {
    constructor(activity: FreeCallActivity) :
            this(activity::emojiView, activity::hideSoftInput, { activity.binding.llChatInput })

    constructor(activity: VoiceChatActivity) :
            this(activity::emojiView, activity::hideSoftInput, { activity.binding.llChatInput })

    override fun invoke() {
        emojiView()
        hideSoftInput()
        chatInput().visibility = View.GONE
    }
}

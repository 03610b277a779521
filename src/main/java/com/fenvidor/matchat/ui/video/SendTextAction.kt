/*
 * Sends a text view's contents through a given send function, reading the text at each call; the
 * secondary constructors bind it to either chat activity's sendMessage.
 */
package com.fenvidor.matchat.ui.video

import android.widget.TextView

class SendTextAction(
    private val send: (String) -> Unit,
    private val view: TextView,
) : () -> Unit {
    constructor(activity: VideoChatActivity, view: TextView) : this(activity::sendMessage, view)

    constructor(activity: VoiceChatActivity, view: TextView) : this(activity::sendMessage, view)

    override fun invoke() {
        send(view.text.toString())
    }
}

/*
 * Sends the given TextView's text as a chat message, reading the text only when the action is
 * invoked.
 */
package com.fenvidor.matchat.ui.video

import android.widget.TextView

internal class SendMessageAction(private val activity: FreeCallActivity, private val view: TextView) : () -> Unit {
    override fun invoke() {
        activity.sendMessage(view.text.toString())
    }
}

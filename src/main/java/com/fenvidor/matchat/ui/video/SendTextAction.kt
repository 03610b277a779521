package com.fenvidor.matchat.ui.video

import android.widget.TextView

class SendTextAction(
    private val activity: VideoChatActivity,
    private val view: TextView,
) : () -> Unit {
    /**
     * Reads the view's text when invoked, not at construction.
     */
    override fun invoke() {
        activity.sendMessage(view.text.toString())
    }
}

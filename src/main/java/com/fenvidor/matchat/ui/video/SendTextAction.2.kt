package com.fenvidor.matchat.ui.video

import android.widget.TextView

internal class SendTextAction(private val activity: VoiceChatActivity, private val view: TextView) :
    Function0<Unit> {
    override fun invoke() {
        // Reads the view's text when invoked, not when constructed.
        activity.sendMessage(view.text.toString())
    }

}

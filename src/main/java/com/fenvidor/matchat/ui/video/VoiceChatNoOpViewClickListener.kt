/*
 * A View callback whose invoke ignores the view and does nothing.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

object VoiceChatNoOpViewClickListener : (View) -> Unit {
    override fun invoke(it: View) {
    }
}

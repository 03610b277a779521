/*
 * Stateless View click handler; a tap on its view triggers nothing.
 */
package com.fenvidor.matchat.ui.video

import android.view.View

internal object FreeCallChatInputEmptyClickListener : (View) -> Unit {
    /**
     * Empty click handler: the click changes nothing.
     */
    override fun invoke(it: View) {
    }
}

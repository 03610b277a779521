package com.fenvidor.matchat.ui.video

import android.view.View

internal object FreeCallActivity_initListener_4 : (View) -> Unit {
    /**
     * Empty click handler: the click changes nothing.
     */
    override fun invoke(it: View) {
    }
}

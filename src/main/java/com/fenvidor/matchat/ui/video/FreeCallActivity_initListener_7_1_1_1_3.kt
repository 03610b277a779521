package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.dialog.CustomVerticalDialog

internal object FreeCallActivity_initListener_7_1_1_1_3 : (CustomVerticalDialog) -> Unit {
    /**
     * Empty dismiss listener.
     */
    override fun invoke(it: CustomVerticalDialog) {
    }
}

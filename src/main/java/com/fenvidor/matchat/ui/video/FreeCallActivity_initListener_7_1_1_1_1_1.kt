package com.fenvidor.matchat.ui.video

internal object FreeCallActivity_initListener_7_1_1_1_1_1 : () -> Unit {
    /**
     * Empty callback run after the recharge dialog.
     */
    override fun invoke() {
    }
}

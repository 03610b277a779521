package com.fenvidor.matchat.ui.video

internal object FreeCallActivity_initListener_7_1_1_2 : (Boolean) -> Unit {
    /**
     * Empty callback: the checkVip result is ignored.
     */
    override fun invoke(it: Boolean) {
    }
}

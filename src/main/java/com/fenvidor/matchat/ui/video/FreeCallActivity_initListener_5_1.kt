package com.fenvidor.matchat.ui.video

internal object FreeCallActivity_initListener_5_1 : (Boolean) -> Unit {
    /**
     * Empty callback: the Boolean result is ignored.
     */
    override fun invoke(it: Boolean) {
    }
}

package com.fenvidor.matchat.ui.video

internal object FreeCallActivity_initListener_8_1 : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }
}

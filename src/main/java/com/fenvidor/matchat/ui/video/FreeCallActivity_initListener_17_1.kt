package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.GiftBean

internal class FreeCallActivity_initListener_17_1(private val activity: FreeCallActivity) : (GiftBean) -> Unit {
    /**
     * Same forwarding as FreeCallActivity_initListener_16_1, for a second gift source.
     */
    override fun invoke(gift: GiftBean) {
        activity.sendCustomMessage(gift)
    }
}

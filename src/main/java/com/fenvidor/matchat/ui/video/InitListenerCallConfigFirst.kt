package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.CallConfigBean

/**
 * Saves the received config as otherCallConfig, then passes it to setCallPrice.
 */
class InitListenerCallConfigFirst(private val activity: FreeCallActivity) : (CallConfigBean) -> Unit {
    override fun invoke(bean: CallConfigBean) {
        activity.otherCallConfig = bean
        activity.setCallPrice(bean)
    }
}

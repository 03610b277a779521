package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.CallConfigBean

/**
 * Same as InitListenerCallConfigFirst: it stores the config in otherCallConfig, then calls
 * setCallPrice with it.
 */
class InitListenerCallConfigSecond(private val activity: FreeCallActivity) : (CallConfigBean) -> Unit {
    override fun invoke(bean: CallConfigBean) {
        activity.otherCallConfig = bean
        activity.setCallPrice(bean)
    }
}

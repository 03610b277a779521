/*
 * Stores the other party's call configuration, which may be null, on the activity and shows its
 * call price.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.CallConfigBean

/**
 * 通话配置回调
 */
class OtherCallConfigListener(private val activity: VideoChatActivity) : (CallConfigBean?) -> Unit {
    override fun invoke(config: CallConfigBean?) {
        activity.otherCallConfig = config
        activity.setCallPrice(config)
    }
}

/*
 * Receives a call config for VideoChatActivity, possibly null, stores it on the activity and
 * passes the same value to setCallPrice.
 */
package com.fenvidor.matchat.ui.video

import com.fenvidor.matchat.bean.CallConfigBean

/**
 * 通话配置回调
 */
class VideoChatCallConfigV1Listener(private val activity: VideoChatActivity) : (CallConfigBean?) -> Unit {
    override fun invoke(config: CallConfigBean?) {
        // Like OtherCallConfigListener: the config is stored, then the price is updated.
        activity.otherCallConfig = config
        activity.setCallPrice(config)
    }
}

package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.EventBusUtils

internal object UploadVideoSuccessHandler : kotlin.jvm.functions.Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        // A failed upload posts nothing, so subscribers only hear about successes.
        if (success) {
            // Event type 2 is posted once the video upload has succeeded
            EventBusUtils.sendEvent(EventBean(2))
        }
    }
}

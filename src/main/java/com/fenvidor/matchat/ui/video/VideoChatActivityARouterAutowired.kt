/*
 * Fills VideoChatActivity's routed fields from its launching intent. Each field keeps its current
 * value when its extra is absent.
 */
package com.fenvidor.matchat.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject receives anything other than a
        // VideoChatActivity.
        val target = `object` as VideoChatActivity
        // String fields check for a null extras bundle first. getString with a default then
        // returns the current value when the key is missing.
        target.otherUserId =
            if (target.intent.extras == null) target.otherUserId else target.intent.extras!!.getString(
                "otherUserId",
                target.otherUserId
            )
        target.callId =
            if (target.intent.extras == null) target.callId else target.intent.extras!!.getString(
                "callId",
                target.callId
            )
        target.roomID =
            if (target.intent.extras == null) target.roomID else target.intent.extras!!.getString(
                "roomID",
                target.roomID
            )
        // Primitive extras use the intent getters, with the current field as the default, so no
        // null check is needed.
        target.type = target.intent.getIntExtra("type", target.type)
        target.isInitiator = target.intent.getBooleanExtra("isInitiator", target.isInitiator)
        target.isFreeCall = target.intent.getBooleanExtra("isFreeCall", target.isFreeCall)
        target.isMatch = target.intent.getBooleanExtra("isMatch", target.isMatch)
    }
}

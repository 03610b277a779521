/*
 * Copies call parameters from the activity's launch intent into a VoiceChatActivity's fields, and
 * keeps a field's current value when its extra is missing. A target of any other type makes the
 * cast throw.
 */
package com.fenvidor.matchat.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by the "$$ARouter$$Autowired" suffix, so the name must stay as is.
class `VoiceChatActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VoiceChatActivity
        // The default argument covers a missing or null entry, and the elvis covers an intent with
        // no extras bundle, so the field always ends up with a value.
        substitute.otherUserId = substitute.intent.extras?.getString("otherUserId", substitute.otherUserId) ?: substitute.otherUserId
        substitute.callId = substitute.intent.extras?.getString("callId", substitute.callId) ?: substitute.callId
        substitute.roomID = substitute.intent.extras?.getString("roomID", substitute.roomID) ?: substitute.roomID
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.isInitiator = substitute.intent.getBooleanExtra("isInitiator", substitute.isInitiator)
        substitute.isMatch = substitute.intent.getBooleanExtra("isMatch", substitute.isMatch)
    }
}

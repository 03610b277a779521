/*
 * Fills a FreeCallActivity's call fields from its launch intent. Each field's current value is the
 * default when its extra is absent.
 */
package com.fenvidor.matchat.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this injector by its class name.
class `FreeCallActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a FreeCallActivity, or the cast throws.
        val substitute = target as FreeCallActivity
        // The field is the default for getString, and the elvis also keeps it when the intent has
        // no extras at all.
        substitute.otherUserId = substitute.intent.extras?.getString("otherUserId", substitute.otherUserId) ?: substitute.otherUserId
        substitute.isInitiator = substitute.intent.getBooleanExtra("isInitiator", substitute.isInitiator)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.msgId = substitute.intent.getLongExtra("msgId", substitute.msgId)
        substitute.videoUrl = substitute.intent.extras?.getString("videoUrl", substitute.videoUrl) ?: substitute.videoUrl
    }
}

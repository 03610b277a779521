/*
 * Copies the "content" intent extra into RechargeActivity.content when ARouter injects the
 * activity.
 */
package com.fenvidor.matchat.ui.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects intent extras into [RechargeActivity]; ARouter looks this class up by name.
 */
class `RechargeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws when the target is not a RechargeActivity.
        val substitute = target as RechargeActivity
        // A missing extra or a null extras bundle leaves content unchanged.
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content

    }
}

/*
 * Fills UserDetailV2Activity's isEdit and userId from its launch intent whenever ARouter calls
 * inject with that activity.
 */
package com.fenvidor.matchat.ui.user.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `UserDetailV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is anything but a UserDetailV2Activity.
        val substitute = target as UserDetailV2Activity
        // The keys match RouteManager.startUserDetail. Missing extras keep the field defaults.
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
        // With no Bundle, the elvis keeps userId; a Bundle without the key makes getString return
        // the current value.
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId)
            ?: substitute.userId
    }
}

/*
 * Copies route extras into UserDetailActivity: inject casts the target, then reads the userId
 * string and isEdit boolean from the launching intent, keeping each field's current value when its
 * extra is absent.
 */
package com.fenvidor.matchat.ui.user.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this class by name to inject route extras into UserDetailActivity.
class `UserDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserDetailActivity
        val extras = substitute.intent.extras
        // With no extras bundle, userId keeps its current value.
        substitute.userId = if (extras == null) substitute.userId else extras.getString("userId", substitute.userId)
        substitute.isEdit = substitute.intent.getBooleanExtra("isEdit", substitute.isEdit)
    }
}

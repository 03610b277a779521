/*
 * Fills UserEditAboutActivity.content from the starting Intent's extras when ARouter calls inject
 * on it.
 */
package com.fenvidor.matchat.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name.
class `UserEditAboutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws ClassCastException.
        val substitute = target as UserEditAboutActivity
        // Keeps the current value when there are no extras or when the content key is missing or
        // maps to null.
        substitute.content = substitute.intent.extras?.getString("content", substitute.content)
            ?: substitute.content
    }
}

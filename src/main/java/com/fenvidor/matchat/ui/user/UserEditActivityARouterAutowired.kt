/*
 * Copies the "userId" and "bean" string extras from the launching intent into a UserEditActivity,
 * keeping each field's current value when the extras or the key are missing.
 */
package com.fenvidor.matchat.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserEditActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a UserEditActivity, so inject must receive the activity
        // itself.
        val mTarget = target as UserEditActivity
        mTarget.userId = mTarget.intent.extras?.getString("userId", mTarget.userId)?:mTarget.userId
        mTarget.bean = mTarget.intent.extras?.getString("bean", mTarget.bean)?:mTarget.bean
    }

}

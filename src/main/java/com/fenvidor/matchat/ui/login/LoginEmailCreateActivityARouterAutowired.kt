package com.fenvidor.matchat.ui.login

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// @Autowiredauto generation, do not edit
class `LoginEmailCreateActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val _instance: LoginEmailCreateActivity = `object` as LoginEmailCreateActivity
        val extras: Bundle? = _instance.intent.extras
        if (extras == null) {
            _instance.oldAccountId = _instance.oldAccountId
        } else {
            _instance.oldAccountId = extras.getString("oldAccountId", _instance.oldAccountId)
        }
    }
}

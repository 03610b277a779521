/*
 * Fills a BaseActivity's lastHasSign from its launching intent's boolean extra "lastHasSign",
 * keeping the field's current value when the extra is absent.
 */
package com.fenvidor.matchat.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * describe:ARouter 参数注入类，将intent中的参数注入到BaseActivity对应的字段里
 *
 */


class `BaseActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when the object is not a BaseActivity.
        val substitute = `object` as BaseActivity
        substitute.lastHasSign = substitute.intent.getBooleanExtra("lastHasSign", substitute.lastHasSign)

    }


}

/*
 * Copies launch Intent extras into a WebActivity's fields. url and goodsType are read only when
 * extras exist, while ktddjbsdk, backClose and showNav are read straight from the Intent. A
 * missing key leaves its field at the current value, so the defaults declared in WebActivity stay
 * in place.
 */
package com.fenvidor.matchat.ui.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `WebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // inject expects a WebActivity, and any other target throws ClassCastException.
        val substitute = target as WebActivity
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
        substitute.goodsType = if (substitute.intent.extras == null) substitute.goodsType else substitute.intent.extras!!.getString("goodsType", substitute.goodsType)
        substitute.ktddjbsdk = substitute.intent.getIntExtra("ktddjbsdk", substitute.ktddjbsdk)
        substitute.backClose = substitute.intent.getBooleanExtra("backClose", substitute.backClose)
        substitute.showNav = substitute.intent.getBooleanExtra("showNav", substitute.showNav)
    }
}

/*
 * Copies the "userId" and "source" intent extras into a MomentCreateActivity passed to inject,
 * once it has been cast from Any.
 */
package com.fenvidor.matchat.ui.moment.create

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentCreateActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject( target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MomentCreateActivity
    // A missing extra or extras bundle keeps the field's current value.
    substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    substitute.source = substitute.intent.extras?.getString("source", substitute.source) ?: substitute.source
  }

}

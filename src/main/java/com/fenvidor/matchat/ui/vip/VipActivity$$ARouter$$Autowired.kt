/*
 * Copies the "index" int extra from a VipActivity's launching intent into its index field for
 * ARouter autowiring, and keeps the field's current value when the extra is absent.
 */
package com.fenvidor.matchat.ui.vip

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `VipActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?): Unit {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
      val substitute = target as VipActivity
      substitute.index = substitute.intent.getIntExtra("index", substitute.index)
  }
}

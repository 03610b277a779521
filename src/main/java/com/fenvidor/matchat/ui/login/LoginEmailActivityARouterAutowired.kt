/*
 * Copies the "oldAccountId" string extra from a LoginEmailActivity's intent into its oldAccountId
 * field, keeping the current value when the extras or the key are missing.
 */
package com.fenvidor.matchat.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginEmailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if target is any other type.
    val substitute = target as LoginEmailActivity
    substitute.oldAccountId = substitute.intent.extras?.getString("oldAccountId",
        substitute.oldAccountId) ?: substitute.oldAccountId
  }
}

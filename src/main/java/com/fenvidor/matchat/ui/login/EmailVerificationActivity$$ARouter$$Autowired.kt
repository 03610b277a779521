/*
 * Fills an EmailVerificationActivity's email and oldAccountId fields from its launching intent's
 * extras, and inject must run before those fields are read.
 */
package com.fenvidor.matchat.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmailVerificationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService : SerializationService? = null

  override fun inject(target: Any?) {
     serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
     val myTarget = target as com.fenvidor.matchat.ui.login.EmailVerificationActivity
     // A missing extras bundle or key falls back to the field's current value, so defaults
     // survive.
     myTarget.email = myTarget.intent.extras?.getString("email", myTarget.email) ?: myTarget.email
     myTarget.oldAccountId = myTarget.intent.extras?.getString("oldAccountId", myTarget.oldAccountId) ?: myTarget.oldAccountId
  }
}

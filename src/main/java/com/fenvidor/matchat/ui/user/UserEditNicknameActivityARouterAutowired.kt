/*
 * Fills UserEditNicknameActivity.content from the launching intent's extras when ARouter calls
 * inject with that activity.
 */
package com.fenvidor.matchat.ui.user

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserEditNicknameActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: UserEditNicknameActivity = target as UserEditNicknameActivity
    val bundle : Bundle? = substitute.intent.extras
    // If there are no extras or no CONTENT key, content keeps its current value, which defaults to
    // an empty string.
    substitute.content = bundle?.getString(UserEditNicknameActivity.CONTENT , substitute.content) ?: substitute.content
  }
}

/*
 * Fills UserTagActivity.selectTags from the intent's serializable "selectTags" extra, cast to a
 * string list; a missing extra leaves it null, which initView then replaces with an empty list.
 */
package com.fenvidor.matchat.ui.user

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserTagActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as UserTagActivity
    substitute.selectTags = substitute.getIntent().getSerializableExtra("selectTags") as ArrayList<String>?
  }
}

/*
 * Copies the serializable "list" extra of the activity's intent into its list field when inject is
 * called; a missing extra leaves list null, and the activity then closes in initView.
 */
package com.fenvidor.matchat.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

/**
 * ARouter looks this class up by name to inject the "list" extra. */
class `MaleMyVideoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type makes this cast throw ClassCastException.
    val substitute = target as MaleMyVideoActivity
    substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<UserDetailMedia>?
  }
}

/*
 * Sets MaleMyAlbumActivity.list from the "list" intent extra whenever ARouter's injection runs for
 * that activity, which is how its Autowired field gets a value.
 */
package com.fenvidor.matchat.ui.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

/**
 * Injects the "list" intent extra into [MaleMyAlbumActivity]. */
class `MaleMyAlbumActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MaleMyAlbumActivity
    // If the extra is missing this gives null, and initView then finishes the activity.
    substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<UserDetailMedia>?
  }
}

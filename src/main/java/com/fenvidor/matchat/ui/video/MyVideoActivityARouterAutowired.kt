/*
 * Sets `MyVideoActivity.list` for ARouter. `inject` casts the target to `MyVideoActivity` and
 * reads the serializable "list" extra from its intent, which may be null. It also looks up the
 * `SerializationService` on each call.
 */
package com.fenvidor.matchat.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

class `MyVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MyVideoActivity = target as MyVideoActivity
        substitute.list = substitute.getIntent().getSerializableExtra("list") as ArrayList<UserDetailMedia>?
    }
}

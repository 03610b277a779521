/*
 * Copies launch Intent extras into a PictureVideoPreviewActivity's fields under the keys list,
 * index, mySelf, isMore and userId. When an extra is absent, each primitive and userId keep the
 * field's current value, so the activity's initializers act as defaults, while list becomes null.
 */
package com.fenvidor.matchat.ui.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

class `PictureVideoPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException if inject is handed any other type.
        val substitute = target as PictureVideoPreviewActivity
        substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<UserDetailMedia>?
        substitute.index = substitute.intent.getIntExtra("index", substitute.index)
        substitute.mySelf = substitute.intent.getBooleanExtra("mySelf", substitute.mySelf)
        substitute.isMore = substitute.intent.getBooleanExtra("isMore", substitute.isMore)
        // The safe call and elvis keep userId unchanged when the Intent carries no extras bundle
        // at all.
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId) ?: substitute.userId
    }
}

/*
 * When ARouter injects MyAlbumActivity, fills its list from the "list" intent extra, which is read
 * as a Serializable and cast to ArrayList<UserDetailMedia>.
 */
package com.fenvidor.matchat.ui.album

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

class `MyAlbumActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`target`: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        // The cast requires the target passed to inject to be a MyAlbumActivity.
        val substitute = target as MyAlbumActivity
        substitute.list =
            substitute.getIntent().getSerializableExtra("list") as ArrayList<UserDetailMedia>?
    }
}

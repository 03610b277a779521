/*
 * Copies the launching intent's extras into VideoPreviewActivity's routed fields. Index, mySelf,
 * isMore and userId fall back to the field's current value when their key is missing.
 */
package com.fenvidor.matchat.ui.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

// ARouter finds this injector by its class name.
class `VideoPreviewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetPreviewVideo = `object` as VideoPreviewActivity
        // A missing or null extra yields null, which makes initView finish the activity.
        targetPreviewVideo.list =
            targetPreviewVideo.intent.getSerializableExtra("list") as java.util.ArrayList<UserDetailMedia>?
        targetPreviewVideo.index = targetPreviewVideo.intent.getIntExtra("index", targetPreviewVideo.index)
        targetPreviewVideo.mySelf = targetPreviewVideo.intent.getBooleanExtra("mySelf", targetPreviewVideo.mySelf)
        targetPreviewVideo.isMore = targetPreviewVideo.intent.getBooleanExtra("isMore", targetPreviewVideo.isMore)
        // userId keeps its current value when the intent has no extras bundle or the key is
        // absent.
        targetPreviewVideo.userId = targetPreviewVideo.intent.extras?.getString(
            "userId", targetPreviewVideo.userId) ?: targetPreviewVideo.userId
    }
}

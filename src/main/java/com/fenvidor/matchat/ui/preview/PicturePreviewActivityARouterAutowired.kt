/*
 * Copies the routing extras from the activity's intent into its fields, keeping each field's
 * current value as the default when an extra is absent; it has to run before the activity reads
 * those fields in onCreate.
 */
package com.fenvidor.matchat.ui.preview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.PicturePreviewBean

/**
 * @ClassName:      PicturePreviewActivity$$ARouter$$Autowired
 */
class `PicturePreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PicturePreviewActivity
        // A missing "list" extra leaves list null, and a value of another type makes the cast
        // throw.
        substitute.list = substitute.intent.getSerializableExtra("list") as ArrayList<PicturePreviewBean>?
        substitute.index =  substitute.intent.getIntExtra("index", substitute.index)
        substitute.mySelf =  substitute.intent.getBooleanExtra("mySelf", substitute.mySelf)
        substitute.userId = substitute.intent.extras?.getString("userId", substitute.userId)?:substitute.userId
    }
}

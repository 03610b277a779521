/*
 * Copies the "bean" Parcelable extra and the "position" Int extra from the activity's intent into
 * its @Autowired fields. ARouter gets the SerializationService before doing so.
 */
package com.fenvidor.matchat.ui.moment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the routed extras into [MomentDetailActivity].
 */
class `MomentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws a ClassCastException for any target other than MomentDetailActivity.
        val substitute = target as MomentDetailActivity
        substitute.bean = substitute.intent.getParcelableExtra("bean")
        // A missing "position" extra keeps the field's current value, which is 0 unless it was set
        // earlier.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}

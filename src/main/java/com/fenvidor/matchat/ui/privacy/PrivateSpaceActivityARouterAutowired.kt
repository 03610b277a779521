/*
 * Fills PrivateSpaceActivity.list from the serializable intent extra "list" when inject receives
 * that activity. The extra may be absent, leaving list null.
 */
package com.fenvidor.matchat.ui.privacy

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.bean.UserDetailMedia

class `PrivateSpaceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than PrivateSpaceActivity makes this cast throw ClassCastException.
        val target: PrivateSpaceActivity = `object` as PrivateSpaceActivity
        target.list =
            target.intent.getSerializableExtra("list") as ArrayList<UserDetailMedia>?
    }
}

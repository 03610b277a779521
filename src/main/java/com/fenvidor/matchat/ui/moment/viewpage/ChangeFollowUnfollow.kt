/*
 * Callback for an unfollow request: a true result clears the follow flag, shows the follow icon
 * again and posts an EventBean with code 3, the same as a follow.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.view.View
import android.widget.ImageView
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.utils.EventBusUtils

internal class ChangeFollowUnfollow(private val momentBean: MomentBean, private val ivFollow: ImageView):(Boolean)->Unit {
    override fun invoke(status: Boolean) {
        if (status) {
            momentBean.follow = false
            ivFollow.visibility = View.VISIBLE
            EventBusUtils.sendEvent(EventBean(3))
        }

    }
}

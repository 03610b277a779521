/*
 * Callback for a follow request: a true result marks the moment as followed, hides the follow icon
 * and posts an EventBean with code 3.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.view.View
import android.widget.ImageView
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.MomentBean
import com.fenvidor.matchat.utils.EventBusUtils

internal class ChangeFollowFollow(private val momentBean: MomentBean, private val ivFollow: ImageView):(Boolean)->Unit {
    override fun invoke(bo: Boolean) {
        // A false result changes neither the bean nor the icon.
        if (bo) {
            momentBean.follow = true
            ivFollow.visibility = View.GONE
            EventBusUtils.sendEvent(EventBean(3))
        }
    }
}

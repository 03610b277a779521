/*
 * Handles taps on the private space grid, reporting every tap first: in edit mode it opens the
 * preview of the whole private list at once, otherwise it defers to UserInfoManager.checkVip,
 * whose answer PrivateItemVipCheckCallback turns into an unlock dialog or a preview.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.ReportUtils
import com.fenvidor.matchat.zego.components.message.ui.PrivateSpaceAdapter

internal class PrivateItemClickListener(
    private val adapter: PrivateSpaceAdapter,
    private val activity: UserDetailActivity,
) : (UserDetailMedia, Int) -> Unit {
    override fun invoke(data: UserDetailMedia, position: Int) {
        ReportUtils.report("user_detail_private_click")
        if (adapter.isEdit) {
            // A null or empty list ends the tap silently, so the preview never opens empty.
            if (activity.privateList.isNullOrEmpty()) return
            val list = activity.privateList!!
            RouteManager.startPictureVideoPreview(
                position,
                list,
                adapter.isEdit,
                false,
                if (adapter.isEdit) "" else activity.bean?.id
            )
            return
        }

        UserInfoManager.checkVip(
            activity,
            "user_profile_photo",
            PrivateItemVipCheckCallback(data, activity, position, adapter)
        )
    }
}

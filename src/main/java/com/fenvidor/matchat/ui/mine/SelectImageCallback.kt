/*
 * Handles the result of an image step on the certification screen by closing any loading dialog
 * and, on success, rebuilding the album list as an "add" placeholder followed by the current
 * user's images, then pushing it to the adapter, posting event 2 and refreshing the next button's
 * selected state.
 */
package com.fenvidor.matchat.ui.mine

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.UserDetailMedia
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils

class SelectImageCallback(private val activity: CertificationActivity):(Boolean)->Unit {
    override fun invoke(success: Boolean) {
        activity.loadingDialog?.dismiss()
        if (success) {
            // A null or empty album list is left as it is, so the placeholder is only rebuilt on a
            // list that already has entries.
            if (activity.albumList.isNullOrEmpty()) return
            activity.albumList?.clear()
            activity.albumList?.add(
                UserDetailMedia(
                    type = "add"
                )
            )
            val images = UserInfoManager.userInfoBean?.images
            if (images.isNullOrEmpty() == false) {
                activity.albumList?.addAll(
                    images
                )
            }
            if (activity.albumList.isNullOrEmpty() == false) {
                activity.albumAdapter?.setList(activity.albumList!!)
                EventBusUtils.sendEvent(EventBean(2))
            }
            activity.binding.tvNext.isSelected = activity.checkTwo()
        }
    }
}

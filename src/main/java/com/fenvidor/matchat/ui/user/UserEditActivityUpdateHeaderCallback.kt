/*
 * Handles the result of choosing a new avatar. A non-empty avatar is sent with the user's id to
 * the account update. On success, the cached user detail and the header image are updated,
 * EventBean(2) is posted, and the IM session is refreshed.
 */
package com.fenvidor.matchat.ui.user

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.extension.loadHeader
import com.fenvidor.matchat.utils.EventBusUtils

internal class UserEditActivityUpdateHeaderCallback(private val activity: UserEditActivity) : (String?) -> Unit {
    override fun invoke(avatar: String?) {
        if (avatar.isNullOrEmpty().not()) {
            val bean = activity.userDetailBean
            if (bean != null) {
                val map = mutableMapOf("id" to bean.id, "avatar" to avatar!!)
                activity.userInfoViewModel?.accountInitInfo(map) {
                    activity.loadingDialog?.dismiss()
                    if (it) {
                        activity.userDetailBean?.avatar = avatar
                        activity.binding.sivUserAvatar.loadHeader(activity.userDetailBean?.avatar)
                        EventBusUtils.sendEvent(EventBean(2))
                        // 头像更改的时候，需要重新刷新IM
                        activity.refreshIm()
                    }
                }
            }
        } else {
            // A null or empty avatar ends the flow by closing the loading dialog.
            activity.loadingDialog?.dismiss()
        }
    }
}

/*
 * Handles the new IM token that is requested when ZIM warns that the old one will expire. With a
 * token, it reconnects the current user to ZIMKit, and on success it posts event 1, which
 * MainActivity answers with a chat ping. With no token or a failed connect, it clears auth, opens
 * login and finishes the activity.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.enums.ZIMErrorCode

internal class MainActivityImTokenRefreshCallback(
  private val mainActivity: MainActivity,
) : (String?) -> Unit {
  override fun invoke(result: String?) {
        // A null or empty result means no usable token, so auth is cleared and login opens before
        // this screen closes.
        if(result.isNullOrEmpty()){
            UserInfoManager.clearAuth()
            RouteManager.startLogin()
            mainActivity.finish()
            return
        }
        // The id, nickname and avatar come from the cached user, and each is null if there is no
        // cached user.
        val userInfoBean = UserInfoManager.userInfoBean
        // A failed reconnect takes the same logout path as a missing token.
        ZIMKit.connectUser(userInfoBean?.id, userInfoBean?.nickName, userInfoBean?.avatar){err->
            if(err.code != ZIMErrorCode.SUCCESS){
                UserInfoManager.clearAuth()
                RouteManager.startLogin()
                mainActivity.finish()
                return@connectUser
            }
            // Sent only after a successful reconnect.
            EventBusUtils.sendEvent(EventBean(1,true))
        }
    }
}

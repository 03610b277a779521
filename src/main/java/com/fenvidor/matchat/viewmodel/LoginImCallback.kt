/*
 * Finishes login by connecting to the ZIMKit chat service once a non-empty string arrives, then
 * publishes the account. On success it sends two EventBus events, one before saving the source and
 * one after setting the user LiveData; a null or empty string clears the LiveData instead.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.extension.toast
import com.fenvidor.matchat.utils.EventBusUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.zego.services.ZIMKit
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMErrorCode

fun loginImCallback(model: UserInfoViewModel, imLogout: Boolean?, account: UserDetailBean?, it: String?) {
    if (it.isNullOrEmpty()) {
        model.userInfoLiveData.value = null
    } else {
        // When imLogout is true, the current chat session is dropped before connecting again.
        if (imLogout == true) {
            ZIMKit.disconnectUser()
        }

        ZIMKit.connectUser(
            account?.id,
            account?.nickName,
            account?.avatar
        ) { errorInfo: ZIMError ->
            if (errorInfo.code !== ZIMErrorCode.SUCCESS) {
                toast("Login failed error info : ${errorInfo.code.name}")

            } else {
                EventBusUtils.sendEvent(EventBean(27))
                val source = SpUtils.getSource()
                // The stored source is reported to the server; an empty one is not sent.
                if (!source.isNullOrEmpty()) model.setSource(source)
                model.userInfoLiveData.value = account
                EventBusUtils.sendEvent(EventBean(1, true))
            }
        }
    }
}

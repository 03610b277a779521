package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.bean.ZIMFollowMessage
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.extension.toJson
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore

import im.zego.zim.enums.ZIMConversationType

internal class FollowSuccess(private val userId: String, private val userName: String?, private val next: (Boolean) -> Unit) : suspend (Any?) -> Unit {
    override suspend fun invoke(userInfoBean: Any?) {
        // Own id and nickname go into the message as null if getUserInfoBean returns null.
        with(UserInfoManager.userInfoBean) {
            // Send errors are only logged; next(true) is still called. The followed user's id is
            // this class's (the profile bean has a userId of its own).
            ZIMKitCore.getInstance().sendCustomMessage(
                MyIMCustomMessage(4, ZIMFollowMessage(this?.id, this?.nickName, this@FollowSuccess.userId, userName).toJson()).toJson(),
                this@FollowSuccess.userId,
                ZIMConversationType.PEER
            ) { error -> log(error?.message) }
            next(true)
        }
    }
}

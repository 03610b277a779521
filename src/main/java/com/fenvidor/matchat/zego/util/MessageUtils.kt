/*
 * Routes a payload string to an in-app screen by checking which path fragment it contains, in a
 * fixed order: certification, user detail, then peer chat. Query values come from parsing the
 * payload as a Uri, and null, empty or unmatched payloads do nothing.
 */
package com.fenvidor.matchat.zego.util

import android.net.Uri

import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager

import im.zego.zim.enums.ZIMConversationType

class MessageUtils {
    companion object {
        fun parsePayload(payload: String?) {
            if (payload.isNullOrEmpty()) return
            // Matching is by substring anywhere in the payload, so the first branch whose fragment
            // appears wins.
            if (payload.indexOf("/app/certifiy") >= 0) {
                //做认证处理
                RouteManager.startCertification()
            } else if (payload.indexOf("/app/userDetail") >= 0) {
                val uri = Uri.parse(payload)
                val userId = uri.getQueryParameter("userId")
                //去用户详情
                RouteManager.startUserDetail(userId)
            } else if (payload.indexOf("/app/chatMessage?") >= 0) {
                //去单聊
                val uri = Uri.parse(payload)
                // Absent query parameters come back as null.
                val (userId, userName, avatar) = uri.run {
                    arrayOf(
                        getQueryParameter("userId"),
                        getQueryParameter("userName"),
                        getQueryParameter("avatar")
                    )
                }
                // This id opens its own screen and skips the name check below.
                if (userId == "1002") {
                    RouteManager.startLookMe()
                    return
                }
                // A chat needs both id and name, while a missing avatar becomes an empty string.
                if (userId.isNullOrEmpty() || userName.isNullOrEmpty()) return
                RouteManager.toMessage(
                    App.instance,
                    ZIMConversationType.PEER,
                    userId,
                    userName,
                    avatar ?: ""
                )
            }
        }
    }
}

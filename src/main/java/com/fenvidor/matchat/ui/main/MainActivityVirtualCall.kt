/*
 * Starts an incoming free call from a batch of received chat messages. Each recent custom message
 * is parsed from JSON into MyIMCustomMessage, and its ID is stored through SpUtils. A parsed type
 * of 10 or 11 sets the shared ZIMKitCore isBegin flag and then starts a call through CallHelper or
 * RouteManager. Every message is checked against that flag, so once it is set, the rest of the
 * batch is passed over while it stays true.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.MyIMCustomMessage
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.utils.CallHelper
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.utils.sp.SpUtils
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMMessageType

internal fun mainActivityVirtualCall(
    messageList: java.util.ArrayList<ZIMMessage>?,
    fromUserID: String
) {
    // A null or empty list does nothing.
    if (!messageList.isNullOrEmpty()) {
        val userId = fromUserID
        for (message in messageList) {
            // Apart from the isBegin check, a message is only handled while some activity is
            // current.
            if (message is ZIMCustomMessage && message.message != null && App.instance.currentActivity != null && ZIMKitCore.getInstance().isBegin == false) {
                try {
                    if (message.type == ZIMMessageType.CUSTOM) {
                        val content = message.message
                        // only react to messages sent within the last 10 seconds
                        if (System.currentTimeMillis() - message.timestamp < 10 * 1000) {
                            val gson = GsonUtils.createJson()
                            val entity =
                                gson.fromJson(content, MyIMCustomMessage::class.java)
                            val (type, nickname, gender, avatar, messageContent, imageUrl, width) = entity
                            // remember the message as a free call record
                            SpUtils.addFreeCallMessage(message.messageID, false, 0)
                            if (ZIMKitCore.getInstance().isBegin == false) {
                                // Any type other than 10 or 11 is recorded but starts no call.
                                when (type) {
                                    10 -> {
                                        ZIMKitCore.getInstance().isBegin = true
                                        // The current activity is kept as backActivity before the
                                        // call starts.
                                        App.instance.backActivity = App.instance.currentActivity
                                        CallHelper.startFreeCall(false, userId, "", message.messageID) {
                                        }
                                    }

                                    11 -> {
                                        ZIMKitCore.getInstance().isBegin = true
                                        // Type 11 goes through the route layer, with 2 as its
                                        // second argument and the message ID as msgId.
                                        RouteManager.startFreeCall(false, 2, userId, msgId = message.messageID)
                                    }
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // malformed messages are ignored
                }
            }
        }
    }
}

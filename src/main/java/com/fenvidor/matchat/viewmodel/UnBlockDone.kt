/*
 * Sends a peer command message to accountId through the ZIM client of the ZIMKitCore instance,
 * then reports true to next. The message payload is the bytes of the string "3".
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMCommandMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMMessagePriority

suspend fun unBlockDone(accountId: String? , next: (Boolean) -> Unit) {
    val zimCommandMessage = ZIMCommandMessage()
    val s = "3"
    val bytesMessage: ByteArray = s.toByteArray()
    zimCommandMessage.message = bytesMessage

    val config = ZIMMessageSendConfig()
    //设置消息的优先级
    config.priority = ZIMMessagePriority.LOW
    ZIMKitCore.getInstance().zim().sendMessage(
        zimCommandMessage,
        accountId,
        ZIMConversationType.PEER,
        config,
        object : ZIMMessageSentCallback {
            override fun onMessageAttached(message: ZIMMessage?) {

            }

            override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {

            }
        }
    )
    // next gets true as soon as sendMessage returns, not from onMessageSent. Both callbacks are
    // empty, so the send result never reaches next.
    next.invoke(true)
}

/*
 * Sends a low-priority command message to the given account as a peer conversation, using the
 * shared ZIM instance from ZIMKitCore, then reports true through next. Both send callbacks are
 * empty, so nothing here observes whether the send succeeded.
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

class BlockAccountSendMessage(
    private val accountId:String?,
    private val next: (Boolean) -> Unit,
){
    suspend operator fun invoke(requestApi: Any) {
        // Sends the command message "3" to the blocked account as a peer message
        val commandMessage = ZIMCommandMessage()
        commandMessage.message = "3".toByteArray()
        val config = ZIMMessageSendConfig()
        config.priority = ZIMMessagePriority.LOW
        val conversationType = ZIMConversationType.PEER
        ZIMKitCore.getInstance().zim().sendMessage(commandMessage,accountId,conversationType,config,object : ZIMMessageSentCallback {
            override fun onMessageAttached(message: ZIMMessage) {

            }

            override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
            }
        })
        // True is reported as soon as sendMessage returns, whatever the later send result is.
        next(true)
    }
}

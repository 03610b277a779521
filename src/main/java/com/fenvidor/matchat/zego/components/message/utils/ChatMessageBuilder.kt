/*
 * Wraps chat content in the kit's message models. The two build functions wrap a new SDK message
 * around a text or a JSON string. parseMessage picks the model class from the SDK message's
 * runtime type and then attaches the message.
 */
package com.fenvidor.matchat.zego.components.message.utils

import com.fenvidor.matchat.zego.components.message.model.CustomMessageModel
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMImageMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMTextMessage

/** Makes the chat list's models: new outgoing messages, and models for ZIM messages. */
object ChatMessageBuilder {
    /**
     * A null text becomes an empty string, so a text model is created in every case.
     */
    @JvmStatic
    fun buildTextMessage(text: String?): ZIMKitMessageModel =
        TextMessageModel().apply { message = ZIMTextMessage(text ?: "") }

    /**
     * The JSON string is passed on unchanged and is not parsed or checked here.
     */
    @JvmStatic
    fun buildCustomMessage(json: String): ZIMKitMessageModel =
        CustomMessageModel().apply { message = ZIMCustomMessage(json, 0) }

    /** The model for a ZIM message; null for kinds the chat does not show (commands...). */
    @JvmStatic
    fun parseMessage(message: ZIMMessage): ZIMKitMessageModel? {
        // Only text, custom and image messages map to a model; any other type returns before a
        // model is made.
        val model = when (message) {
            is ZIMTextMessage -> TextMessageModel()
            is ZIMCustomMessage -> CustomMessageModel()
            is ZIMImageMessage -> ZIMImageMessageModel()
            else -> return null
        }
        model.message = message
        return model
    }
}

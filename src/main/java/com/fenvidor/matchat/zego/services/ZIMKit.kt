/*
 * A static facade over the ZIMKitCore singleton: each call is passed on unchanged. @JvmStatic lets
 * Java call these as ZIMKit.initWith(...). initWith has to run first so that ZIMKitCore holds the
 * application and the ZIM client.
 */
package com.fenvidor.matchat.zego.services

import android.app.Application
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

/** The app-facing entry of the IM kit; the work is done by [ZIMKitCore]. */
object ZIMKit {
    @JvmStatic
    @JvmOverloads
    fun initWith(application: Application, appID: Long, appSign: String? = null) =
        ZIMKitCore.getInstance().initWith(application, appID, appSign)

    @JvmStatic
    fun initNotifications() = ZIMKitCore.getInstance().initNotifications()

    /**
     * The callback receives the result even on success, so callers check its code.
     */
    @JvmStatic
    fun connectUser(userId: String?, userName: String?, avatar: String?, callback: (ZIMError) -> Unit) =
        ZIMKitCore.getInstance().connectUser(userId, userName, avatar, callback)

    @JvmStatic
    fun disconnectUser() = ZIMKitCore.getInstance().disconnectUser()

    /**
     * The text is also used as the content of the offline push.
     */
    @JvmStatic
    fun sendTextMessage(text: String, conversationID: String, type: ZIMConversationType, callback: ((ZIMError?) -> Unit)?) =
        ZIMKitCore.getInstance().sendTextMessage(text, conversationID, type, callback)

    @JvmStatic
    fun clearUnreadCount(conversationID: String, type: ZIMConversationType, callback: ((ZIMError) -> Unit)?) =
        ZIMKitCore.getInstance().clearUnreadCount(conversationID, type, callback)

    /** ZIM events (calls, peer messages, token expiry...) for app code such as the main screen. */
    @JvmStatic
    fun registerZIMEventHandler(handler: ZIMEventHandler) = ZIMKitCore.getInstance().registerEventHandler(handler)

    @JvmStatic
    fun unRegisterZIMEventHandler(handler: ZIMEventHandler) = ZIMKitCore.getInstance().unRegisterEventHandler(handler)
}

/*
 * A lazily created singleton that owns the ZIM client. initWith creates the client once and
 * installs dispatcher as its only event handler. dispatcher then fans each event out to the
 * registered handlers and may post a local notification for peer messages. Calls should run in
 * order: initWith first (initNotifications needs the application), initToken before connectUser,
 * and connectUser before sends, so pushes carry the sender. Successful sends also go to the
 * registered SentMessageListeners. Handler lists are copy-on-write, so a handler may register or
 * unregister while an event is being dispatched.
 */
package com.fenvidor.matchat.zego.services.internal

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.fenvidor.matchat.App
import com.fenvidor.matchat.zego.push.PushReciverActivity
import com.fenvidor.matchat.zego.services.MessageListListener
import com.fenvidor.matchat.zego.util.AppLogger
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.callback.ZIMMessageSentCallback
import im.zego.zim.entity.ZIMAppConfig
import im.zego.zim.entity.ZIMCallInvitationAcceptedInfo
import im.zego.zim.entity.ZIMCallInvitationCancelledInfo
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo
import im.zego.zim.entity.ZIMCallInvitationRejectedInfo
import im.zego.zim.entity.ZIMConversationChangeInfo
import im.zego.zim.entity.ZIMCustomMessage
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMPushConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserInfo
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The IM kit's core: owns the ZIM client, the logged-in user and the IM token, sends messages and
 * hands every ZIM event on to the handlers registered with [registerEventHandler] (ZIM itself takes
 * one handler only). [isBegin] is true while a call screen is active.
 */
class ZIMKitCore private constructor() {
    @JvmField
    var isBegin = false
    var messageListListener: MessageListListener? = null
    var application: Application? = null
        private set
    var localUser: ZIMUserInfo? = null
        private set
    private var zim: ZIM? = null
    /**
     * Empty until initToken. connectUser logs in with whatever value is here.
     */
    private var token: String = ""
    /**
     * Set only by initNotifications. notifyMessages posts nothing until then.
     */
    private var notificationsOn = false
    /**
     * Iteration works on a snapshot, so a handler that unregisters itself inside a callback causes
     * no error.
     */
    private val eventHandlers = CopyOnWriteArrayList<ZIMEventHandler>()
    private val sentListeners = CopyOnWriteArrayList<SentMessageListener>()

    /** Told of each message the kit itself sends (ZIM reports a sent message to its sender's callback only). */
    fun interface SentMessageListener {
        fun onMessageSent(message: ZIMMessage, conversationID: String)
    }

    fun initWith(application: Application, appID: Long, appSign: String?) {
        // Set before the early return, so a repeated call still replaces the stored application.
        this.application = application
        if (zim != null) return
        val config = ZIMAppConfig()
        config.appID = appID
        config.appSign = appSign ?: ""
        // dispatcher is created with this object, so it already exists when initWith runs.
        zim = ZIM.create(config, application).also { it.setEventHandler(dispatcher) }
    }

    /**
     * Falls back to ZIM.getInstance() when initWith has not created a client here.
     */
    fun zim(): ZIM = zim ?: ZIM.getInstance()

    /** Keeps the IM token for the next log-in; when logged in already, renews the session's token. */
    fun initToken(token: String) {
        this.token = token
        // Only stored while logged out or when the token is empty. The renewal result is just
        // logged.
        if (localUser != null && token.isNotEmpty()) {
            zim().renewToken(token) { _, error -> AppLogger.getInstance().d(TAG, "renewToken ${error.code}") }
        }
    }

    fun connectUser(userId: String?, userName: String?, avatar: String?, callback: ((ZIMError) -> Unit)?) {
        val user = ZIMUserInfo(userId, userName)
        user.userAvatarUrl = avatar
        zim().login(user, token) { error ->
            if (error.code == ZIMErrorCode.SUCCESS) localUser = user
            AppLogger.getInstance().d(TAG, "connectUser $userId: ${error.code}")
            callback?.invoke(error)
        }
    }

    fun disconnectUser() {
        // Cleared first. Logout uses the field, not zim(), so nothing is sent when initWith never
        // created a client.
        localUser = null
        zim?.logout()
    }

    fun sendTextMessage(text: String, conversationID: String, type: ZIMConversationType, callback: ((ZIMError?) -> Unit)?) {
        sendMessage(ZIMTextMessage(text), conversationID, type, text, callback)
    }

    fun sendCustomMessage(json: String, conversationID: String, type: ZIMConversationType, callback: ((ZIMError?) -> Unit)?) {
        // Passes no push text, so custom messages carry no push config.
        sendMessage(ZIMCustomMessage(json, 0), conversationID, type, null, callback)
    }

    private fun sendMessage(message: ZIMMessage, conversationID: String, type: ZIMConversationType, pushText: String?,
                            callback: ((ZIMError?) -> Unit)?) {
        // Adapts the lambda to ZIMMessageSentCallback. Passing an object selects the public
        // overload below.
        sendMessage(message, conversationID, type, pushText, object : ZIMMessageSentCallback {
            override fun onMessageAttached(message: ZIMMessage) {}
            override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) {
                // Listeners hear only successful sends, and before the caller's callback runs.
                if (errorInfo.code == ZIMErrorCode.SUCCESS) sentListeners.forEach { it.onMessageSent(message, conversationID) }
                callback?.invoke(errorInfo)
            }
        })
    }

    /** Sends one message; the offline push (when [pushText] is given) opens the chat with the sender. */
    fun sendMessage(message: ZIMMessage, conversationID: String, type: ZIMConversationType, pushText: String?,
                    callback: ZIMMessageSentCallback?) {
        val config = ZIMMessageSendConfig()
        // Without push text, the default send config is used.
        if (pushText != null) {
            val me = localUser
            // With no logged-in user, the title is null and the payload's fields are empty. With
            // id u1 and name n1, the payload is "/app/chatMessage?userId=u1&userName=n1&avatar=".
            config.pushConfig = ZIMPushConfig().apply {
                title = me?.userName
                content = pushText
                payload = chatPayload(me?.userID, me?.userName, me?.userAvatarUrl)
            }
        }
        zim().sendMessage(message, conversationID, type, config, callback)
    }

    fun clearUnreadCount(conversationID: String, type: ZIMConversationType, callback: ((ZIMError) -> Unit)?) {
        // Only the error is passed on. The other result values are dropped.
        zim().clearConversationUnreadMessageCount(conversationID, type) { _, _, error -> callback?.invoke(error) }
    }

    fun registerEventHandler(handler: ZIMEventHandler) {
        // Duplicates are skipped, so each handler receives each event once.
        if (!eventHandlers.contains(handler)) eventHandlers.add(handler)
    }

    fun unRegisterEventHandler(handler: ZIMEventHandler) {
        eventHandlers.remove(handler)
    }

    fun registerSentListener(listener: SentMessageListener) {
        sentListeners.addIfAbsent(listener)
    }

    fun unRegisterSentListener(listener: SentMessageListener) {
        sentListeners.remove(listener)
    }

    /** Creates the message channel; from now on peer messages that arrive while no screen is shown are notified. */
    fun initNotifications() {
        // Before initWith this returns silently, and notifications stay off.
        val app = application ?: return
        // Notification channels exist only from API 26. Older versions need none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        notificationsOn = true
    }

    private fun notifyMessages(messageList: List<ZIMMessage>, fromUserID: String) {
        val app = application ?: return
        // Nothing is posted while an activity is current, before initNotifications, or for an
        // empty batch.
        if (!notificationsOn || isAppInForeground() || messageList.isEmpty()) return
        // Only the batch's last message is shown. If it is not text, nothing is posted, even when
        // earlier messages were text.
        val text = when (val last = messageList.last()) {
            is ZIMTextMessage -> last.message
            else -> return // custom messages are call/gift signals, not chat text
        }
        val intent = Intent(app, PushReciverActivity::class.java)
            .putExtra(PushReciverActivity.PAYLOAD, chatPayload(fromUserID, fromUserID, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The sender's hash is the request code, so there is one PendingIntent per sender, updated
        // with the latest extras. FLAG_IMMUTABLE is required from API 31.
        val pending = PendingIntent.getActivity(app, fromUserID.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, CHANNEL_ID)
            .setSmallIcon(if (app.applicationInfo.icon != 0) app.applicationInfo.icon else android.R.drawable.sym_action_chat)
            .setContentTitle(fromUserID)
            .setContentText(text)
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(fromUserID.hashCode(), notification)
    }

    private fun isAppInForeground(): Boolean =
        try { App.instance.currentActivity != null } catch (e: UninitializedPropertyAccessException) { false }

    /**
     * Uri.Builder encodes the query values. Nulls become empty values.
     */
    private fun chatPayload(userId: String?, userName: String?, avatar: String?): String =
        Uri.parse("/app/chatMessage").buildUpon()
            .appendQueryParameter("userId", userId ?: "")
            .appendQueryParameter("userName", userName ?: "")
            .appendQueryParameter("avatar", avatar ?: "")
            .build().toString()

    /** The one handler ZIM gets; passes each event on to the registered handlers. */
    private val dispatcher = object : ZIMEventHandler() {
        // Each event goes to the handlers in registration order. Events not overridden here use
        // ZIMEventHandler's own defaults and reach no registered handler.
        override fun onConnectionStateChanged(zim: ZIM, state: ZIMConnectionState, event: ZIMConnectionEvent, extendedData: JSONObject) {
            eventHandlers.forEach { it.onConnectionStateChanged(zim, state, event, extendedData) }
        }

        override fun onError(zim: ZIM, errorInfo: ZIMError) {
            eventHandlers.forEach { it.onError(zim, errorInfo) }
        }

        override fun onTokenWillExpire(zim: ZIM, second: Int) {
            eventHandlers.forEach { it.onTokenWillExpire(zim, second) }
        }

        override fun onReceivePeerMessage(zim: ZIM, messageList: ArrayList<ZIMMessage>, fromUserID: String) {
            eventHandlers.forEach { it.onReceivePeerMessage(zim, messageList, fromUserID) }
            // The notification check runs only after every handler has seen the messages.
            notifyMessages(messageList, fromUserID)
        }

        override fun onConversationChanged(zim: ZIM, conversationChangeInfoList: ArrayList<ZIMConversationChangeInfo>) {
            eventHandlers.forEach { it.onConversationChanged(zim, conversationChangeInfoList) }
        }

        override fun onConversationTotalUnreadMessageCountUpdated(zim: ZIM, totalUnreadMessageCount: Int) {
            eventHandlers.forEach { it.onConversationTotalUnreadMessageCountUpdated(zim, totalUnreadMessageCount) }
        }

        override fun onCallInvitationReceived(zim: ZIM, info: ZIMCallInvitationReceivedInfo, callID: String) {
            eventHandlers.forEach { it.onCallInvitationReceived(zim, info, callID) }
        }

        override fun onCallInvitationCancelled(zim: ZIM, info: ZIMCallInvitationCancelledInfo, callID: String) {
            eventHandlers.forEach { it.onCallInvitationCancelled(zim, info, callID) }
        }

        override fun onCallInvitationAccepted(zim: ZIM, info: ZIMCallInvitationAcceptedInfo, callID: String) {
            eventHandlers.forEach { it.onCallInvitationAccepted(zim, info, callID) }
        }

        override fun onCallInvitationRejected(zim: ZIM, info: ZIMCallInvitationRejectedInfo, callID: String) {
            eventHandlers.forEach { it.onCallInvitationRejected(zim, info, callID) }
        }

        override fun onCallInvitationTimeout(zim: ZIM, callID: String) {
            eventHandlers.forEach { it.onCallInvitationTimeout(zim, callID) }
        }

        override fun onCallInviteesAnsweredTimeout(zim: ZIM, invitees: ArrayList<String>, callID: String) {
            eventHandlers.forEach { it.onCallInviteesAnsweredTimeout(zim, invitees, callID) }
        }
    }

    companion object {
        private const val TAG = "ZIMKitCore"
        /**
         * Public, unlike the channel name.
         */
        const val CHANNEL_ID = "zimkit_message"
        private const val CHANNEL_NAME = "Messages"
        /**
         * lazy is synchronized by default, so only one instance is created, on the first
         * getInstance call.
         */
        private val sInstance by lazy { ZIMKitCore() }

        @JvmStatic
        fun getInstance(): ZIMKitCore = sInstance
    }
}

/*
 * Handles Firebase Cloud Messaging for the app. On creation it registers a high-importance
 * notification channel. Each incoming message has its data payload and body checked, and the data
 * is logged. Fetched or refreshed tokens go to UserInfoViewModel.uploadToken, and updateToken also
 * subscribes to the "all" topic.
 */
package com.fenvidor.matchat.zego.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GoogleMessagingService : FirebaseMessagingService(), LifecycleObserver {
    private var mNotificationManager: NotificationManager? = null
    private val PUSH_CHANNEL_ID: String = "ID"
    private val PUSH_CHANNEL_NAME: String = "matchat"
    private val mNotificationId = 0x111

    private val userInfoViewModel = UserInfoViewModel()

    override fun onCreate() {
        super.onCreate()
        mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from Android 8.0 (API 26), and notifications there need
        // one before they can be posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    PUSH_CHANNEL_ID,
                    PUSH_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            mNotificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * Messages with an empty data map are dropped even if they carry a notification part. The body
     * passed on is null when there is no notification part.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        if (data.isEmpty()) {
            log("pushTest->remoteMessage.isEmpty()")
            return
        }
        sendNotification(remoteMessage.notification?.body, remoteMessage)
    }

    private fun sendNotification(messageBody: String?, remoteMessage: RemoteMessage) {
        // A missing notification part and an empty body both stop here, so only messages with data
        // and a non-empty body get logged.
        if (messageBody.isNullOrEmpty()) {
            log("pushTest->messageBody.isNullOrEmpty")
            return
        }
        val msgJson = remoteMessage.data
        log("pushTest->" + msgJson)
    }

    /**
     * The token fetch is asynchronous, and on failure the listener logs the exception and uploads
     * nothing. The two branches differ only in which FirebaseMessaging instance supplies the
     * token.
     */
    fun updateToken(messageApp: FirebaseMessaging? = null) {
        if (null != messageApp) {
            messageApp.token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    log("Fetching FCM registration token failed " + task.exception)
                    return@OnCompleteListener
                } else {
                    // Get new FCM registration token
                    val token = task.result
                    userInfoViewModel?.uploadToken(token)
                    log("getToken firbase token :" + token)
                }
            })
        } else {

            FirebaseMessaging.getInstance().token.addOnCompleteListener(
                OnCompleteListener<String> { task ->
                    if (!task.isSuccessful) {
                        log("Fetching FCM registration token failed " + task.exception)
                        return@OnCompleteListener
                    }
                    // Get new FCM registration token
                    val token = task.result
                    userInfoViewModel?.uploadToken(token)
                    log("getToken firbase token :" + token)
                }
            )
        }
        // Always uses the default instance, even when messageApp was given, and runs without
        // waiting for the token request.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { task ->
                var msg = "Subscribed"
                if (!task.isSuccessful) {
                    msg = "Subscribe failed"
                }
                log("订阅成功：$msg")
            }

    }

    /**
     * Firebase calls this when the token rotates, so the uploaded copy stays current without
     * another updateToken call.
     */
    override fun onNewToken(token: String) {
        Log.e("token changed--->", token)
        userInfoViewModel?.uploadToken(token)
    }
}

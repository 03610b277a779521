/*
 * Checks the push path from token to screen. The messaging service creates its channel and uploads
 * a new token to the backend. With the app in the background, a peer's message becomes a system
 * notification whose tap opens that chat. Payload strings delivered to PushReciverActivity open
 * the screens they name. setUp starts each test signed in, with a seed user as the peer and the
 * splash flag cleared. The cold-start test clears the flag again before the tap, so the
 * notification goes through the splash, which passes the payload on to the chat.
 */
package com.fenvidor.matchat.imextra

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.platform.app.InstrumentationRegistry
import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.look.LookMeActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.mine.CertificationActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.ui.user.detail.UserDetailV2Activity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageActivity
import com.fenvidor.matchat.zego.components.message.ui.ZIMKitMessageFragment
import com.fenvidor.matchat.zego.push.GoogleMessagingService
import com.fenvidor.matchat.zego.push.PushReciverActivity
import im.zego.zim.ZIM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.StubBackend

/** Push: the FCM token reaches the backend; a notification opens the screen its payload names. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var me: String
    private lateinit var peerId: String
    private var peer: ZIM? = null

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        RouteManager.isSplashLoaded = false // a fresh process
        me = ImSession.signUp("Tom", "MALE")
        peerId = StubBackend.seedUserIds()[0]
    }

    @After
    fun tearDown() {
        peer?.destroy()
    }

    /**
     * Reads the chat screen's conversation id from its one ZIMKitMessageFragment; single() fails
     * the test if there is none or more than one.
     */
    private fun chatPeer(screen: ZIMKitMessageActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<ZIMKitMessageFragment>().single().conversationID

    /** With the app in the background, the peer's message is notified; its tap intent. */
    private fun messageNotification(): Notification {
        val main = ImSession.openMain()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main) // the person leaves the app
        peer = ImSession.peer(peerId, "Amelia")
        ImSession.send(peer!!, me, ImSession.text("Are you free tonight?"))
        val nm = App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() requires exactly one notification, so the message must produce one and only
        // one.
        val notification = shadowOf(nm).allNotifications.single()
        assertEquals("Are you free tonight?", shadowOf(notification).contentText)
        return notification
    }

    /**
     * Delivers a payload the way a push does, as the payload extra of PushReciverActivity.
     */
    private fun push(payload: String) =
        App.instance.startActivity(Intent(App.instance, PushReciverActivity::class.java).putExtra("payload", payload))

    @Test
    fun tokenIsUploadedAndPayloadsOpenChatProfileAndCertification() {
        val service = Robolectric.buildService(GoogleMessagingService::class.java).create().get()
        // Creating the service is enough for the channel with id "ID" to exist.
        assertNotNull((App.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel("ID"))
        service.onNewToken("fcm-token-1")
        // The upload runs asynchronously, so the test idles before reading the token the backend
        // stored for this account.
        AppDriver.idle(500)
        assertEquals("fcm-token-1", StubBackend.pushToken(me))

        // Sending the content intent acts as the person's tap on the notification.
        messageNotification().contentIntent.send()
        assertEquals(peerId, chatPeer(AppDriver.waitFor(ZIMKitMessageActivity::class.java)))

        // Payloads may be path routes or full scheme URIs.
        push("/app/userDetail?userId=$peerId")
        assertEquals(peerId, AppDriver.waitFor(UserDetailV2Activity::class.java).intent.getStringExtra("userId"))
        push("matchat://app/certifiy")
        AppDriver.waitFor(CertificationActivity::class.java)
        // The chatMessage route with userId 1002 opens LookMeActivity, not a chat.
        push("/app/chatMessage?userId=1002&userName=Visitors")
        AppDriver.waitFor(LookMeActivity::class.java)
    }

    @Test
    fun notificationOnColdStartGoesThroughSplashToTheChat() {
        val notification = messageNotification()
        RouteManager.isSplashLoaded = false // the process was gone when the person taps it
        notification.contentIntent.send()
        val splash = AppDriver.waitFor(SplashActivity::class.java)
        // The splash keeps the notification's payload as an extra, so the payload still names the
        // peer.
        assertEquals(true, splash.intent.getStringExtra("payload")?.contains("userId=$peerId"))
        assertEquals(peerId, chatPeer(AppDriver.waitFor(ZIMKitMessageActivity::class.java)))
    }
}

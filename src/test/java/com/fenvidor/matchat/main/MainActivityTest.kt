/*
 * Exercises the main screen after a test-account login. It covers tab choice from route parameters
 * and new intents, answering IM call invitations, showing a peer's message, renewing or losing the
 * IM token, and the free-call grant. login drives the login screen until the IM kit has a local
 * user. openMain starts the route and builds the activity from the intent the route produced.
 * peerLogin signs a seed user into IM so that invite can send calls. Opened main screens, the peer
 * and the kit's isBegin flag are all cleaned up after each test because they outlive it.
 */
package com.fenvidor.matchat.main

import android.content.Intent
import android.view.View
import com.fenvidor.matchat.App
import com.fenvidor.matchat.bean.CallRequestBean
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.config.TabId
import com.fenvidor.matchat.dialog.FreeCallDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.home.HomeFragment
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.MessageToastUtil
import com.fenvidor.matchat.viewmodel.UserInfoViewModel
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.gson.Gson
import com.google.gson.JsonParser
import im.zego.zim.ZIM
import im.zego.zim.ZIMEventHandler
import im.zego.zim.entity.ZIMCallInvitationReceivedInfo
import im.zego.zim.entity.ZIMCallInviteConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import stub.backend.StubBackend

/** The main screen (tabs, route parameters, and the IM events it takes). */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private var peer: ZIM? = null
    private lateinit var me: UserDetailBean

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        App.instance.initSdk() // as the splash does at every start of the process (the IM kit among them)
        // isBegin is static on the kit and marks a call in progress, so it is cleared here to keep
        // an earlier test from blocking invitations.
        ZIMKitCore.getInstance().isBegin = false
        MessageToastUtil.lastTime = 0 // its throttle clock outlives a test
    }

    /** Main screens opened by a test, ended after it (they register with the IM kit and the event bus). */
    private val opened = ArrayList<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // Only screens not yet destroyed are taken through pause, stop and destroy, so a screen a
        // test already ended is not destroyed twice.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        peer?.destroy()
        ZIMKitCore.getInstance().isBegin = false
    }

    /** Logs in on the login screen (its test-account button: the backend's mockLogin), session stored, IM connected. */
    private fun login(name: String) {
        val login = AppDriver.launch(LoginActivity::class.java)
        login.binding.etUserid.setText(name)
        login.binding.btnLoginMn.performClick()
        // Polls for at most 10 s of wall time, idling 50 ms a round, until the kit reports a local
        // user; the assert then fails with a message instead of the test hanging.
        val end = System.currentTimeMillis() + 10_000
        while (ZIMKitCore.getInstance().localUser == null && System.currentTimeMillis() < end) AppDriver.idle(50)
        assertTrue("logged in", UserInfoManager.isLogin() && ZIMKitCore.getInstance().localUser != null)
        me = UserInfoManager.userInfoBean
        // Every intent started during login is drained, so later checks see only what the main
        // screen starts.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppDriver.idle()
        while (app.nextStartedActivity != null) Unit // the setup screen it opens is not walked here
    }

    /**
     * Waits up to 5 s for the next started intent and fails with the route's name if none came.
     */
    private fun startedIntent(route: String): Intent = AppDriver.nextIntent(5_000) ?: throw AssertionError("nothing opened for $route")

    /** Opens the main screen through its route, as the app's links do. */
    private fun openMain(uri: String = "/app/main"): ActivityController<MainActivity> {
        RouteManager.startUri(uri)
        val intent = startedIntent(uri)
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The activity is built from the exact intent the route produced, then kept in opened for
        // tearDown.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it; AppDriver.idle(500) }
    }

    /**
     * The page index of the channel with this id, or -1 if no channel has it.
     */
    private fun MainActivity.page(id: String) = channels.indexOfFirst { it.id == id }

    /** A second IM user (a seed user of the backend), logged in from this JVM. */
    private fun peerLogin(): String {
        val id = StubBackend.seedUserIds().first()
        peer = ImSession.peer(id, "peer")
        return id
    }

    private fun invite(peerId: String, type: Int, data: String? = null) {
        // Without data, the extended data is a CallRequestBean from the peer to me, with the given
        // type and a room named room-<peerId>; in these tests type 1 leads to video chat and type
        // 2 to voice chat.
        val json = data ?: Gson().toJson(CallRequestBean(peerId, me.id, type, 1, "FEMALE", "room-$peerId"))
        // Invites only me with a 60 s timeout and ignores the callback; the idle gives the main
        // screen time to react.
        peer!!.callInvite(listOf(me.id), ZIMCallInviteConfig().apply { extendedData = json; timeout = 60 }) { _, _, _ -> }
        AppDriver.idle(300)
    }

    @Test
    fun mainOpensTabFromRouteAndAnswersVideoInvitation() {
        login("mia")
        val main = openMain("/app/main?tab=mine").get()
        assertEquals(main.channels.size, main.binding.tabLayout.tabCount)
        // The tab titles must be the channel names, in order.
        assertEquals(main.channels.map { it.channelName }, (0 until main.binding.tabLayout.tabCount).map { main.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(main.page(TabId.MINE), main.binding.viewPager2.currentItem)
        // The moment-create button is hidden on the mine page, as it is on the home page in a
        // later test.
        assertEquals(View.GONE, main.binding.ivMomentCreate.visibility)

        val peerId = peerLogin()
        invite(peerId, 1)
        val call = startedIntent("/app/videoChat")
        assertTrue(call.component!!.className.endsWith(".VideoChatActivity"))
        // The read defaults isInitiator to true, so false proves the screen marked this side as
        // the one answering.
        assertFalse(call.getBooleanExtra("isInitiator", true))
        assertEquals(peerId, call.getStringExtra("otherUserId"))
        assertEquals("room-$peerId", call.getStringExtra("roomID"))
        assertTrue(call.getStringExtra("callId")!!.isNotEmpty())
    }

    @Test
    fun subtabOpensFollowedChannelOfHome() {
        login("ella")
        val main = openMain("/app/main?tab=home&subtab=1").get()
        assertEquals(main.page(TabId.HOME), main.binding.viewPager2.currentItem)
        val home = main.channels[main.page(TabId.HOME)].fragment as HomeFragment
        // subtab=1 selects the home channel whose id is "1".
        assertEquals("1", home.homeChannelFragment?.getCurrentChannel()?.id)
    }

    @Test
    fun newIntentSwitchesTabAndUnknownTabKeepsPage() {
        login("liam")
        val controller = openMain()
        val main = controller.get()
        assertEquals(main.page(TabId.HOME), main.binding.viewPager2.currentItem)
        assertEquals(View.GONE, main.binding.ivMomentCreate.visibility)

        // the face-to-face page's progress bar and card timer run on: its frames wait for the clock
        ShadowChoreographer.setPaused(true)
        RouteManager.startUri("/app/main?tab=face")
        controller.newIntent(startedIntent("/app/main?tab=face"))
        AppDriver.idle()
        assertEquals(main.page(TabId.FACE), main.binding.viewPager2.currentItem)

        // An unknown tab name leaves the pager on the face page chosen before.
        RouteManager.startUri("/app/main?tab=nothing")
        controller.newIntent(startedIntent("/app/main?tab=nothing"))
        AppDriver.idle()
        assertEquals(main.page(TabId.FACE), main.binding.viewPager2.currentItem)
    }

    @Test
    fun voiceInvitationOpensVoiceChatAndBadOrBusyInvitationsAreIgnored() {
        login("noah")
        openMain()
        val peerId = peerLogin()
        val app = shadowOf(RuntimeEnvironment.getApplication())

        // Extended data that is not JSON opens nothing.
        invite(peerId, 1, "not json")
        assertNull(app.nextStartedActivity)

        // While isBegin is set, even a valid invitation is ignored.
        ZIMKitCore.getInstance().isBegin = true
        invite(peerId, 1)
        assertNull("no second call screen during a call", app.nextStartedActivity)
        ZIMKitCore.getInstance().isBegin = false

        invite(peerId, 2)
        val call = startedIntent("/app/voiceChat")
        assertTrue(call.component!!.className.endsWith(".VoiceChatActivity"))
        assertFalse(call.getBooleanExtra("isInitiator", true))
        assertEquals(peerId, call.getStringExtra("otherUserId"))
    }

    @Test
    fun peerMessageIsShownOnMainScreen() {
        login("emma")
        val main = openMain().get()
        val peerId = peerLogin()
        AppDriver.advance(java.time.Duration.ofSeconds(2)) // a while after the screen opened
        // A plain text sent peer to peer; after the idle, its content must be visible on the main
        // screen.
        peer!!.sendMessage(ZIMTextMessage("hello from the peer"), me.id, ZIMConversationType.PEER, ZIMMessageSendConfig(), null)
        AppDriver.idle(1500)
        assertTrue(AppDriver.visibleTexts(main).toString(), AppDriver.visibleTexts(main).contains("hello from the peer"))
    }

    /** The IM token is about to expire: the ZIM service tells the app (the SDK's event). */
    private fun tokenWillExpire() {
        val zim = ZIMKitCore.getInstance().zim()
        // Reaches the SDK's private eventHandler field by reflection and calls onTokenWillExpire
        // on it directly, with 30 as the time argument, as if the service had sent the event.
        val field = ZIM::class.java.getDeclaredField("eventHandler").apply { isAccessible = true }
        (field.get(zim) as ZIMEventHandler).onTokenWillExpire(zim, 30)
        AppDriver.idle(800)
    }

    @Test
    fun tokenExpiryRenewsTokenOrLogsOut() {
        login("olivia")
        val controller = openMain()
        // The backend's last token for this account; comparing it with the token after the event
        // proves a new one was fetched and stored.
        val before = StubBackend.lastImToken(me.id)
        tokenWillExpire()
        val after = StubBackend.lastImToken(me.id)
        assertNotNull(after)
        assertTrue("a new IM token was fetched", after != before)
        assertEquals(after, UserInfoManager.imToken)
        assertTrue(UserInfoManager.isLogin())
        assertFalse(controller.get().isFinishing)

        // the session is gone on the server: the app logs out to the login screen
        StubBackend.revokeTokens(me.id)
        tokenWillExpire()
        // With the tokens revoked the renewal fails, the session is cleared and the login route is
        // started.
        assertFalse(UserInfoManager.isLogin())
        assertEquals(LoginActivity::class.java.name, startedIntent("/app/login").component!!.className)
    }

    @Test
    fun freeCallGrantIsAnnouncedOnceAndCallsAFreeWoman() {
        // One free-call strategy granting one call, with the message the dialog must show.
        StubBackend.setConfig("FREE_CALL_STRATEGY", """[{"id":"new-user","freeCallTimes":1,"msg":"One free call for you"}]""")
        login("ava")
        val main = openMain().get()
        // The dialog is looked up by the simple name of its class, used as its tag.
        val dialog = main.supportFragmentManager.findFragmentByTag(FreeCallDialog::class.java.simpleName) as FreeCallDialog?
        assertNotNull("the free call dialog shows", dialog)
        assertEquals("One free call for you", dialog!!.binding.tvMomentTips.text.toString())

        // the woman the backend picks for a free call is online in the IM service
        val anchor = StubBackend.seedUserIds().first {
            val a = JsonParser.parseString(StubBackend.accountJson(it)!!).asJsonObject
            a["gender"].asString == "FEMALE" && a["online"].asBoolean && !a["busy"].asBoolean
        }
        var invitation: CallRequestBean? = null
        // The anchor's IM client records the extended data of any invitation it receives, so the
        // test can check what the app sent.
        peer = ImSession.peer(anchor, "anchor", object : ZIMEventHandler() {
            override fun onCallInvitationReceived(zim: ZIM, info: ZIMCallInvitationReceivedInfo, callID: String) {
                invitation = Gson().fromJson(info.extendedData, CallRequestBean::class.java)
            }
        })
        AppDriver.advance(java.time.Duration.ofSeconds(2))
        dialog.binding.tvSure.performClick()
        val call = startedIntent("/app/videoChat")
        assertTrue(call.component!!.className.endsWith(".VideoChatActivity"))
        assertTrue(call.getBooleanExtra("isInitiator", false))
        assertTrue(call.getBooleanExtra("isFreeCall", false))
        assertEquals(anchor, call.getStringExtra("otherUserId"))
        // The invitation names me as caller and carries isFreeCall 1, and the call screen was
        // started as the initiator of a free call.
        assertEquals(me.id, invitation?.callerId)
        assertEquals(1, invitation?.isFreeCall)
        // Confirming the dialog dismisses it.
        assertTrue(dialog.isRemoving || !dialog.isAdded)

        // A second main screen shows no dialog, so the grant is announced only once.
        val again = openMain().get()
        assertNull(again.supportFragmentManager.findFragmentByTag(FreeCallDialog::class.java.simpleName))
    }
}

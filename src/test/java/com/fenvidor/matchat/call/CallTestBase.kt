/*
 * Shared setup for the call tests: each test starts in a fresh app process, signs up the app's
 * user on StubBackend and drives screens through AppDriver. Every activity the app opens is
 * recorded in opened, so tearDown can destroy the ones still alive, close the peer held in peer
 * and reset ZIMKitCore's isBegin flag for the next test. A test usually runs signIn, then
 * callFromProfile, then open for the call screen, then ended once that screen closes.
 */
package com.fenvidor.matchat.call

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.dialog.CallTypeDialog
import com.fenvidor.matchat.imextra.ImSession
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.GsonUtils
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import stub.backend.StubBackend
import java.time.Duration

/** What the call tests share: a fresh app, the user signed in, the screens the app opens (ended after the test) and a peer. */
abstract class CallTestBase {
    /**
     * Controllers in the order the screens opened; the main screen comes first, because signIn
     * opens it.
     */
    protected val opened = ArrayList<ActivityController<*>>()
    /**
     * Set by peer() or directly by a test; tearDown closes it, and it may stay null.
     */
    protected var peer: CallPeer? = null

    @Before
    fun setUp() = AppDriver.freshProcess()

    @After
    fun tearDown() {
        // Skips screens that ended already, so no activity is destroyed twice.
        opened.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        peer?.close()
        // Resets ZIMKitCore's shared isBegin flag so the next test's fresh process does not
        // inherit it.
        ZIMKitCore.getInstance().isBegin = false
    }

    /** A seed user of the backend of that gender, as the peer. */
    protected fun peer(gender: String): CallPeer =
        CallPeer(StubBackend.seedUserIds().first { StubBackend.accountJson(it)!!.contains("\"gender\":\"$gender\"") }).also { peer = it }

    /** Signs up the app's user as a person would (a man with VIP and [coins]) and opens the app. */
    protected fun signIn(gender: String, coins: Int = 0, vip: Boolean = gender == "MALE"): MainActivity {
        // The app's user always signs up as "Tom"; men get VIP by default.
        val me = ImSession.signUp("Tom", gender)
        if (vip) StubBackend.grantVip(me)
        if (coins > 0) StubBackend.addCoins(me, coins)
        // Loads the backend's account JSON into the app's cached user before launch, so the app
        // sees the VIP and coins just granted.
        UserInfoManager.userInfoBean = GsonUtils.createJson().fromJson(StubBackend.accountJson(me), UserDetailBean::class.java)
        AppDriver.launch(SplashActivity::class.java)
        // Launches from the splash screen and returns the main screen it leads to.
        return open(MainActivity::class.java)
    }

    /** The next screen the app opens, of type [cls]. */
    protected fun <T : Activity> open(cls: Class<T>): T = AppDriver.openNext(cls, opened)

    /**
     * Keeps running the app until done returns true; the caller asserts afterwards.
     */
    protected fun until(done: () -> Boolean) = AppDriver.until(done)

    /** Ends a call screen that closed itself, as the system does, back on the main screen. */
    protected fun ended(screen: Activity) {
        // Waits for the screen to finish itself; the assert reports it if that never happens.
        until { screen.isFinishing }
        assertTrue("the call screen closed", screen.isFinishing)
        // Destroys that screen's controller; first throws if the screen was never recorded in
        // opened.
        opened.first { it.get() === screen }.pause().stop().destroy()
        // Pausing and resuming the main screen brings it back to the front, as after leaving a
        // call.
        opened.first { it.get() is MainActivity }.pause().resume()
        AppDriver.idle(300)
    }

    /** The profile's call button: the call-type dialog's video or voice call to [peerId]. */
    protected fun callFromProfile(main: MainActivity, peerId: String, video: Boolean = true) {
        // Moves the clock 2 s forward before every call.
        AppDriver.advance(Duration.ofSeconds(2))
        CallTypeDialog.show(main, peerId, source = 1)
        AppDriver.idle(300)
        // last() picks the dialog just shown, since older CallTypeDialogs may still be listed
        // among the fragments.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CallTypeDialog>().last().binding
        (if (video) dialog.videoCall else dialog.voiceCall).performClick()
        // Idles 800 ms after the tap, so the app can check the call and send its invitation.
        AppDriver.idle(800)
    }

    /** The texts a list shows, laid out as on a screen. */
    protected fun shown(list: RecyclerView): String {
        // Lays the list out first so the RecyclerView binds the rows its texts come from.
        AppDriver.layOut(list)
        return ImSession.texts(list).toString()
    }
}

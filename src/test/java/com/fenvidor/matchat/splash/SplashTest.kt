/*
 * Covers the launcher start through SplashActivity: a cold start that loads every cloud config, a
 * restart with a stored session, an incomplete profile, revoked tokens and a logout. Each test
 * seeds the stub backend or a stored session, launches a screen and follows the activities the app
 * starts until the expected one opens. It then checks UserInfoManager and the IM kit's local user
 * for the resulting session state.
 */
package com.fenvidor.matchat.splash

import android.content.Intent
import com.fenvidor.matchat.bean.CloudConfig
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.mine.SettingActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend
import java.time.Duration

/** The app's start from its launcher, with and without a stored session. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Before
    fun setUp() = AppDriver.freshProcess()

    @Test
    fun coldStartLoadsEveryCloudConfigAndOpensLogin() {
        // a value for every code the app knows; the splash must fetch each of them
        for (c in CloudConfig.values()) {
            // String configs get a one-element JSON string array, so a code X yields ["X-value"];
            // every other type gets an array with one empty object.
            StubBackend.setConfig(c.code, if (c.clazz == String::class.java) "[\"${c.code}-value\"]" else "[{}]")
        }
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.waitFor(LoginActivity::class.java)

        // A new view model must still see the splash's values, so this check relies on the loaded
        // configs being cached beyond a single view model.
        val config = ConfigViewModel()
        for (c in CloudConfig.values()) {
            if (c.clazz == String::class.java) assertEquals("${c.code}-value", config.getStringValue(c))
            else assertTrue("${c.code} not loaded", c.clazz.isInstance(config.getValue(c)))
        }
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun restartWithStoredSessionConnectsImAndOpensMainWithPushPayload() {
        val me = SessionFixture.store()
        // The payload is a route path that the main screen opens after the splash.
        val intent = Intent().putExtra("payload", "/app/setting")
        AppDriver.launch(SplashActivity::class.java, intent)

        val main = AppDriver.waitFor(MainActivity::class.java)
        // The IM token the app holds must be the one the backend issued most recently for this
        // account.
        assertEquals(StubBackend.lastImToken(me.id), UserInfoManager.imToken)
        assertEquals(me.id, ZIMKitCore.getInstance().localUser?.userID)
        // The main screen starts with CLEAR_TASK set, so the splash does not stay below it.
        assertTrue(main.intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // the push payload reaches the main screen, which opens its route
        AppDriver.waitFor(SettingActivity::class.java)
    }

    @Test
    fun storedSessionWithIncompleteProfileGoesToLogin() {
        SessionFixture.store(complete = false)
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.waitFor(LoginActivity::class.java)
        assertFalse(UserInfoManager.isLogin())
    }

    @Test
    fun revokedTokenClearsSessionAndOpensLogin() {
        val me = SessionFixture.store()
        // Stored tokens stop working on the backend, while the session still looks valid on the
        // device.
        StubBackend.revokeTokens(me.id)
        AppDriver.launch(SplashActivity::class.java)

        AppDriver.waitFor(LoginActivity::class.java)
        assertFalse(UserInfoManager.isLogin())
        // Clearing leaves empty strings, not null, in the stored id and IM token.
        assertEquals("", UserInfoManager.userInfoBean?.id)
        assertEquals("", UserInfoManager.imToken)
        // one login screen, also once the splash's time-out has passed
        AppDriver.advance(Duration.ofSeconds(7))
        assertNull(AppDriver.next(1000))
    }

    @Test
    fun logoutClearsSessionAndOpensLogin() {
        SessionFixture.store()
        SessionFixture.connectIm()
        val setting = AppDriver.launch(SettingActivity::class.java)
        // Switching accounts is the logout path from the settings screen.
        setting.binding.rlMineSwitchAccount.performClick()

        AppDriver.waitFor(LoginActivity::class.java)
        assertTrue(setting.isFinishing)
        assertFalse(UserInfoManager.isLogin())
        assertEquals("", UserInfoManager.userInfoBean?.id)
        // Logout also disconnects the IM kit's user.
        assertNull(ZIMKitCore.getInstance().localUser)
        // the next start finds no session
        AppDriver.launch(SplashActivity::class.java)
        AppDriver.waitFor(LoginActivity::class.java)
    }
}

/*
 * Checks how deep links of the app's own scheme are dispatched. The open helper sends a VIEW
 * intent to SchemeFilterActivity and asserts that it finishes itself. The tests then see which
 * screen the app starts, depending on RouteManager.isSplashLoaded and on whether a session is
 * stored. Because isSplashLoaded is static, every test resets it both before and after running.
 */
package com.fenvidor.matchat.splash

import android.content.Intent
import android.net.Uri
import com.fenvidor.matchat.config.RoutePath
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.scheme.SchemeFilterActivity
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.testing.SessionFixture
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.mine.SettingActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.ui.web.WebActivity
import im.zego.zim.ZIM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.StubBackend

/** Deep links of the app's scheme, through SchemeFilterActivity, ARouter and RouteInterceptor. */
@RunWith(RobolectricTestRunner::class)
class SchemeTest {

    @Before
    fun setUp() {
        AppDriver.freshProcess()
        // False means the app has not yet shown its splash, as on a cold start.
        RouteManager.isSplashLoaded = false
    }

    @After
    fun tearDown() {
        RouteManager.isSplashLoaded = false
    }

    private fun open(path: String): SchemeFilterActivity {
        // The link combines the app's route prefix with the test path, so it matches what the
        // filter activity accepts.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(RoutePath.getRoutePrefix() + path))
        return AppDriver.launch(SchemeFilterActivity::class.java, link).also { assertTrue(it.isFinishing) }
    }

    @Test
    fun linkBeforeTheSplashHasLoadedOpensTheSplash() {
        // The query holds a percent-encoded URL, which must come out decoded on the web screen.
        open("/app/web?url=https%3A%2F%2Fexample.com%2Fpage")
        assertTrue(AppDriver.next() is SplashActivity)
        AppDriver.waitFor(LoginActivity::class.java) // the splash goes on as on a cold start
    }

    @Test
    fun linkOpensItsRoutedScreenWithItsParameters() {
        RouteManager.isSplashLoaded = true
        open("/app/web?url=https%3A%2F%2Fexample.com%2Fpage")
        val web = AppDriver.waitFor(WebActivity::class.java)
        assertEquals("https://example.com/page", web.url)
        assertFalse(web.isFinishing)

        // A bare root path maps to no screen, so nothing opens within one second.
        open("/")
        assertNull(AppDriver.next(1000))
    }

    @Test
    fun checkLoginLinkSendsALoggedOutPersonToLoginAndLetsASignedInOneThrough() {
        RouteManager.isSplashLoaded = true
        open("/app/setting?checkLogin=true")
        AppDriver.waitFor(LoginActivity::class.java)
        // Only the login screen opens; the settings screen does not follow behind it.
        assertNull(AppDriver.next(1000))

        // With a stored session, the same link now gets past the login check.
        SessionFixture.store()
        open("/app/setting?checkLogin=true")
        AppDriver.waitFor(SettingActivity::class.java)
    }
}

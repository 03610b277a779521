/*
 * Logs in with the Google and Facebook buttons using test accounts set on the sign-in libraries.
 * It checks that the backend account keyed by the third-party id becomes the session and that the
 * display name comes from the account. Google's answer is fed back with callOnActivityResult once
 * the started request is checked. Other tests show that a cancelled Google result and Facebook
 * without an account or a token create no account, and that the LOGIN_TYPE config hides the
 * buttons it turns off.
 */
package com.fenvidor.matchat.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenvidor.matchat.R
import com.facebook.login.LoginManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.user.UserSetUpActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.time.Duration

/** The Google and Facebook buttons log in through the sign-in stand-ins, then as the guest login. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    @Before
    fun setUp() = LoginChecks.reset()

    /**
     * Clicks the Google button and hands the sign-in screen's answer back to the request the activity
     * started (through onActivityResult: on SDK 35 Robolectric's receiveResult does not reach it).
     */
    private fun googleSignIn(login: LoginActivity, resultCode: Int) {
        login.binding.btnLoginGoogle.performClick()
        val started = shadowOf(login).nextStartedActivityForResult
        // Confirms the button started the Google request before replying to it with the same
        // request code.
        assertEquals(login.REQUEST_GOOGLE_LOGIN, started.requestCode)
        shadowOf(login).callOnActivityResult(started.requestCode, resultCode, Intent())
    }

    @Test
    fun googleAccountLogsIn() {
        GoogleSignIn.setTestAccount("g-100", "ann@gmail.com", "Ann Lee", "google-id-token", "https://photos.example/ann.jpg")
        googleSignIn(LoginChecks.openLogin(), Activity.RESULT_OK)
        AppDriver.waitFor(UserSetUpActivity::class.java)
        // The account is found on the backend by type GOOGLE and the test account's id.
        LoginChecks.assertLoggedInAs(StubBackend.accountIdByThirdId("GOOGLE", "g-100"))
        assertEquals("Ann Lee", UserInfoManager.userInfoBean.nickName)
    }

    @Test
    fun facebookAccountLogsIn() {
        LoginManager.setTestAccount("fb-200", "Bob Stone", "fb-token", "https://facebook.example/bob")
        LoginChecks.openLogin().binding.btnLoginFacebook.performClick()
        AppDriver.waitFor(UserSetUpActivity::class.java)
        LoginChecks.assertLoggedInAs(StubBackend.accountIdByThirdId("FACEBOOK", "fb-200"))
        assertEquals("Bob Stone", UserInfoManager.userInfoBean.nickName)
    }

    @Test
    fun withoutAnAccountOrTokenTheSignInsSendNothing() {
        val login = LoginChecks.openLogin()
        // First a cancelled Google result, then a Facebook click with no test account set.
        googleSignIn(login, Activity.RESULT_CANCELED)
        login.binding.btnLoginFacebook.performClick()
        AppDriver.idle()
        // A Facebook account whose token is empty; this attempt must end in the login error toast.
        LoginManager.setTestAccount("fb-300", "No Token", "", null)
        AppDriver.advance(Duration.ofSeconds(2)) // past the button's 1 s click throttle
        login.binding.btnLoginFacebook.performClick()
        AppDriver.idle()
        assertEquals(login.getString(R.string.zg_login_error), ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.next(1000))
        LoginChecks.assertNotLoggedIn()
        // Every account on the backend is a seed user, so none of the three attempts created an
        // account.
        assertEquals(emptyList<String>(), StubBackend.accountIds() - StubBackend.seedUserIds().toSet())
    }

    @Test
    fun cloudConfigHidesTheSignInButtonsItTurnsOff() {
        // The config value is a JSON list of flags, one per sign-in button: Google false hides
        // that button, Facebook true keeps it.
        StubBackend.setConfig("LOGIN_TYPE", """[{"Google":false,"Facebook":true}]""")
        val login = LoginChecks.openLogin()
        assertEquals(View.GONE, login.binding.btnLoginGoogle.visibility)
        assertEquals(View.VISIBLE, login.binding.btnLoginFacebook.visibility)
    }
}

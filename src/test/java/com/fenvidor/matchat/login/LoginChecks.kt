/*
 * Gives the login tests a common start and a shared check of what being logged in means. reset
 * clears the backend, the Google and Facebook test accounts, the current Facebook token and
 * profile, and the stored auth. openLogin reaches the login screen through the splash.
 * assertLoggedInAs requires the backend token, the user info, the IM token and the IM kit's local
 * user to agree on one account.
 */
package com.fenvidor.matchat.login

import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.fenvidor.matchat.cloud.BaseConfigViewModel
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.splash.SplashActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.zego.services.internal.ZIMKitCore
import com.google.android.gms.auth.api.signin.GoogleSignIn
import im.zego.zim.ZIM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import stub.backend.StubBackend

/** Shared set-up and the "logged in" check of the login tests. */
object LoginChecks {

    /** A fresh backend, IM server and sign-in stand-ins (their static state outlives a test). */
    fun reset() {
        AppDriver.freshProcess()
        GoogleSignIn.setTestAccount(null, null, null, null, null)
        LoginManager.setTestAccount(null, null, null, null)
        AccessToken.setCurrentAccessToken(null)
        Profile.setCurrentProfile(null)
        UserInfoManager.clearAuth()
    }

    /** The login screen as the app reaches it: from the launcher, through the splash (which starts the SDKs). */
    fun openLogin(): LoginActivity {
        AppDriver.launch(SplashActivity::class.java)
        return AppDriver.waitFor(LoginActivity::class.java)
    }

    /** The app holds a session of [accountId]: the backend's auth and IM token, and the IM kit connected as it. */
    fun assertLoggedInAs(accountId: String?) {
        // A null id means the backend holds no such account; this is checked first so the later !!
        // cannot fail without this message.
        assertNotNull("no account on the backend", accountId)
        assertEquals(accountId, StubBackend.accountIdForToken(UserInfoManager.auth))
        assertEquals(accountId, UserInfoManager.userInfoBean.id)
        assertEquals(StubBackend.lastImToken(accountId!!), UserInfoManager.imToken)
        // A login that stored the session but never connected the IM kit fails here.
        assertEquals(accountId, ZIMKitCore.getInstance().localUser?.userID)
    }

    fun assertNotLoggedIn() {
        // Logged out means the stored auth is cleared and the IM kit has no local user.
        assertEquals("", UserInfoManager.auth)
        assertEquals(null, ZIMKitCore.getInstance().localUser)
    }
}

/*
 * Logs in twice with the guest button on one device. The first login creates a guest account and
 * opens profile setup; after the profile is completed through the API, the second login opens the
 * main screen as the same account.
 */
package com.fenvidor.matchat.login

import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.user.UserSetUpActivity
import com.fenvidor.matchat.user.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The guest ("Quick login") button logs in, connects the IM kit and opens setup or main. */
@RunWith(RobolectricTestRunner::class)
class GuestLoginTest {

    @Before
    fun setUp() = LoginChecks.reset()

    @Test
    fun quickLoginOpensSetupForANewGuestAndMainOnceTheProfileIsComplete() {
        LoginChecks.openLogin().binding.btnLoginFast.performClick()
        AppDriver.waitFor(UserSetUpActivity::class.java)
        val id = UserInfoManager.userInfoBean.id
        LoginChecks.assertLoggedInAs(id)
        // The account the backend created is marked as a guest.
        assertEquals(true, UserInfoManager.userInfoBean.guest)

        // the profile is completed on the server; the same device logs in again as the same account
        runBlocking {
            // The profile is completed by calling the API directly with the session just stored,
            // without walking the setup screen.
            ApiManager.apiService.accountInitInfo(mapOf("nickName" to "Quinn", "gender" to "FEMALE", "birth" to "631152000000"))
        }
        AppDriver.launch(LoginActivity::class.java).binding.btnLoginFast.performClick()
        AppDriver.waitFor(MainActivity::class.java)
        LoginChecks.assertLoggedInAs(id)
    }
}

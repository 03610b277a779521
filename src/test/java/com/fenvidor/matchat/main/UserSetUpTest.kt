/*
 * Drives the first-run profile setup screen under Robolectric and checks the outcome against the
 * account stored on the stub backend. Each test logs in on the login screen, either by guest quick
 * login or with a named test account. openedSetUp then takes the setup intent that login emits and
 * builds and resumes that activity, keeping its controller in the shared field. Tests tap views or
 * call the screen's handlers directly. Screens the setup leads to are only matched as intents
 * through assertOpens, never created. setUp must run first so every test starts in a fresh process
 * with the SDKs initialised; tearDown destroys any setup screen still alive.
 */
package com.fenvidor.matchat.main

import android.Manifest
import android.widget.TextView
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.main.MainActivity
import com.fenvidor.matchat.ui.user.UserSetUpActivity
import com.fenvidor.matchat.user.UserInfoManager
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.io.File
import java.time.Duration
import java.util.Calendar

/** The first-run profile setup, after a login that finds the profile incomplete. */
@RunWith(RobolectricTestRunner::class)
class UserSetUpTest {

    @Before
    fun setUp() {
        // Every test starts from a fresh app process, so a session or account left by an earlier
        // test cannot leak into this one.
        AppDriver.freshProcess()
        App.instance.initSdk() // as the splash does at every start of the process (the IM kit among them)
    }

    @After
    fun tearDown() {
        // Some tests destroy the screen themselves, so an already destroyed activity is skipped
        // rather than driven through its lifecycle a second time.
        controller?.let { if (!it.get().isDestroyed) it.pause().stop().destroy() } // off the event bus
    }

    /**
     * Null until openedSetUp builds the setup screen; kept so tests and tearDown can pause, stop
     * and destroy that same instance.
     */
    private var controller: ActivityController<UserSetUpActivity>? = null

    /** Quick (guest) login on the login screen; answers the setup screen it opens. */
    private fun guestSetUp(): UserSetUpActivity {
        val login = AppDriver.launch(LoginActivity::class.java)
        // The click only starts the login; the setup screen arrives later as an intent, which
        // openedSetUp waits for.
        login.findViewById<android.view.View>(R.id.btn_login_fast).performClick()
        return openedSetUp()
    }

    /** The setup screen the login opened, created and resumed (its controller kept, to end it). */
    private fun openedSetUp(): UserSetUpActivity {
        // One 10-second deadline covers the whole search: each nextIntent call waits only for the
        // time still left, not a fresh 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // A null intent means the deadline passed, so the loop ends at the failure below;
            // intents for other screens are skipped.
            val intent = AppDriver.nextIntent(end - System.currentTimeMillis()) ?: break
            if (intent.component!!.className == UserSetUpActivity::class.java.name) {
                // setup() creates, starts and resumes the activity with the login's own intent, so
                // the screen receives the extras the login put there.
                controller = Robolectric.buildActivity(UserSetUpActivity::class.java, intent).setup()
                // Lets the work the screen posted while starting run before the caller reads its
                // views.
                AppDriver.idle(500)
                return controller!!.get()
            }
        }
        // The message carries the login state and the latest toast, which tell a refused login
        // apart from a login whose setup screen simply never came.
        throw AssertionError("UserSetUpActivity did not open; logged in: ${UserInfoManager.isLogin()}, toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** A non-guest login (the login screen's test-account button); answers the setup screen. */
    private fun accountSetUp(name: String): UserSetUpActivity {
        val login = AppDriver.launch(LoginActivity::class.java)
        // The typed name selects which account the test-account button logs into.
        login.findViewById<TextView>(R.id.et_userid).text = name
        login.findViewById<android.view.View>(R.id.btn_login_mn).performClick()
        return openedSetUp()
    }

    /** Asserts the app asked to open [cls] (not created here: a main screen left open would take later tests' IM events). */
    private fun assertOpens(cls: Class<*>) {
        // Same shared deadline as openedSetUp; the class name of every other screen opened on the
        // way is collected for the failure message.
        val end = System.currentTimeMillis() + 10_000
        val seen = ArrayList<String>()
        while (true) {
            val opened = AppDriver.nextIntent(end - System.currentTimeMillis())?.component?.className ?: break
            if (opened == cls.name) return
            seen += opened
        }
        throw AssertionError("${cls.simpleName} did not open; opened: $seen")
    }

    /**
     * Reads the signed-in user's account as the stub backend stores it; the !! make a missing
     * session or account fail the test at once.
     */
    private fun myAccount() = JsonParser.parseString(StubBackend.accountJson(UserInfoManager.userInfoBean!!.id)!!).asJsonObject

    @Test
    fun guestSetsUpProfileAndReachesMain() {
        val setUp = guestSetUp()
        // Read before submitting, so the stored nickName can be compared with the name the screen
        // offered.
        val name = setUp.binding.etEditName.text.toString()
        assertTrue("a random nickname is offered: '$name'", name.isNotEmpty())
        assertEquals("1993/9/27", setUp.binding.tvDateSelect.text.toString())
        // the defaults (random name, man, 1993/9/27) are a complete profile: submit as offered
        setUp.binding.tvSubmit.performClick()
        // assertOpens consumes intents until MainActivity appears, so it must follow the submit
        // click.
        assertOpens(MainActivity::class.java)
        assertTrue(setUp.isFinishing)
        val account = myAccount()
        assertEquals(name, account["nickName"].asString)
        assertEquals("MALE", account["gender"].asString)
        assertTrue(account["complate"].asBoolean)
        // The stored birth must equal the value the screen holds in birth, not the shown text.
        assertEquals(setUp.birth, account["birth"].asString)
        controller!!.pause().stop().destroy() // a finished setup keeps the session
        AppDriver.idle()
        // Unlike backing out of setup, destroying the screen after a completed submit leaves the
        // user logged in and the cached profile marked complete.
        assertTrue(UserInfoManager.isLogin())
        assertEquals(true, UserInfoManager.userInfoBean?.complate)
    }

    @Test
    fun underEighteenBirthdayIsRefused() {
        val setUp = guestSetUp()
        val birth = setUp.birth
        // 18 tomorrow: refused, nothing changes
        val cal = Calendar.getInstance().apply { add(Calendar.YEAR, -18); add(Calendar.DAY_OF_MONTH, 1) }
        // Calendar months are zero-based, hence the +1 before passing the month to onDatePicked.
        setUp.onDatePicked(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH))
        AppDriver.idle()
        assertEquals(setUp.getString(R.string.age_error), ShadowToast.getTextOfLatestToast())
        // The refusal leaves both the held birth value and the shown text at their defaults.
        assertEquals(birth, setUp.birth)
        assertEquals("1993/9/27", setUp.binding.tvDateSelect.text.toString())
        // 18 today: accepted
        cal.add(Calendar.DAY_OF_MONTH, -1)
        val y = cal.get(Calendar.YEAR); val m = cal.get(Calendar.MONTH) + 1; val d = cal.get(Calendar.DAY_OF_MONTH)
        setUp.onDatePicked(y, m, d)
        // The shown date uses unpadded numbers, so month 3 appears as 3, not 03.
        assertEquals("$y/$m/$d", setUp.binding.tvDateSelect.text.toString())
    }

    @Test
    fun guestCannotChooseFemale() {
        val setUp = guestSetUp()
        // For a guest the female option is ignored: gender stays MALE and the selection stays on
        // the man option.
        setUp.binding.llGenderFemale.performClick()
        AppDriver.idle()
        assertEquals("MALE", setUp.gender)
        assertTrue(setUp.binding.llGenderMan.isSelected)
        assertFalse(setUp.binding.llGenderFemale.isSelected)
    }

    @Test
    fun femaleNeedsAvatarWhichIsUploaded() {
        // Media read permissions are granted before any tap so the picture picker can be opened
        // later in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // A named account, not a guest, because a guest cannot choose female.
        val setUp = accountSetUp("anna")
        setUp.binding.llGenderFemale.performClick()
        AppDriver.idle()
        assertEquals("FEMALE", setUp.gender)
        // Submitting as a woman without an avatar is refused with the missing-avatar toast, and
        // the stored account stays incomplete.
        setUp.binding.tvSubmit.performClick()
        AppDriver.idle()
        assertEquals(setUp.getString(R.string.avatar_error_null), ShadowToast.getTextOfLatestToast())
        assertFalse(myAccount()["complate"].asBoolean)

        // the picker opens; the person picks a photo
        AppDriver.advance(Duration.ofSeconds(2))
        setUp.binding.sivUserAvatar.performClick()
        AppDriver.idle()
        // Writes a real 4 by 3 JPEG, so the upload carries actual image bytes whose count can be
        // compared afterwards.
        val photo = File.createTempFile("avatar", ".jpg").apply {
            val img = java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB)
            javax.imageio.ImageIO.write(img, "jpg", this)
        }
        // The picker's result listener is read from the selector library's config; calling it
        // directly stands for the person choosing a photo.
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        assertNotNull("the picture picker was opened", listener)
        listener.onResult(arrayListOf(LocalMedia().apply { realPath = photo.absolutePath; path = photo.absolutePath }))
        AppDriver.idle(800)
        assertTrue(setUp.avatar.isNotEmpty())
        // The stub backend keeps uploaded bytes under the returned avatar URL; an equal length
        // shows the whole file was sent.
        assertEquals(photo.length(), StubBackend.uploadedBytes(setUp.avatar)?.size?.toLong())

        AppDriver.advance(Duration.ofSeconds(2))
        setUp.binding.tvSubmit.performClick()
        assertOpens(MainActivity::class.java)
        val account = myAccount()
        assertEquals("FEMALE", account["gender"].asString)
        assertEquals(setUp.avatar, account["avatar"].asString)
    }

    @Test
    fun leavingSetUpLogsOut() {
        val setUp = guestSetUp()
        // Captured now because leaving the screen ends the session, after which the no-argument
        // myAccount has no user id to read.
        val id = UserInfoManager.userInfoBean!!.id
        assertTrue(UserInfoManager.isLogin())
        // Goes through the back dispatcher, as the system back button does.
        setUp.onBackPressedDispatcher.onBackPressed()
        AppDriver.idle()
        assertTrue(setUp.isFinishing)
        // The logout is checked only once the finished screen has been fully destroyed.
        controller!!.pause().stop().destroy()
        AppDriver.idle()
        assertFalse(UserInfoManager.isLogin())
        assertOpens(LoginActivity::class.java)
        // The abandoned setup leaves the account incomplete on the backend.
        assertFalse(myAccount(id)["complate"].asBoolean)
    }

    /**
     * Reads a stored account by an explicit id, so it still works after the session has ended.
     */
    private fun myAccount(id: String) = JsonParser.parseString(StubBackend.accountJson(id)!!).asJsonObject
}

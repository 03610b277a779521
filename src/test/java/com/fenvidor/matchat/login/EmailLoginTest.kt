/*
 * Covers email sign-in. Either the login screen or the create-account screen takes an address, the
 * backend records the code it sends, and that code typed on the verification screen logs in and
 * opens profile setup. codeLogsIn is the shared end of both successful paths. The other tests
 * check that a malformed address is refused before any request, that a wrong code leaves the app
 * logged out, and that a countdown holds back the resend button. LoginChecks.reset runs first
 * because backend and sign-in state are static.
 */
package com.fenvidor.matchat.login

import android.view.View
import android.widget.EditText
import com.fenvidor.matchat.R
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.login.EmailVerificationActivity
import com.fenvidor.matchat.ui.login.LoginActivity
import com.fenvidor.matchat.ui.login.LoginEmailActivity
import com.fenvidor.matchat.ui.login.LoginEmailCreateActivity
import com.fenvidor.matchat.ui.user.UserSetUpActivity
import com.fenvidor.matchat.widget.verification.VerificationCodeInputView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stub.backend.StubBackend
import java.time.Duration

/** Email login and register send a code, the code logs in, then as the guest login. */
@RunWith(RobolectricTestRunner::class)
class EmailLoginTest {

    @Before
    fun setUp() = LoginChecks.reset()

    private fun typeCode(screen: EmailVerificationActivity, code: String) {
        val input: VerificationCodeInputView = screen.binding.etEmailCode
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().first().setText(code)
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** On the verification screen that opens, types the code sent to [email] and submits it: logged in, the profile setup opens. */
    private fun codeLogsIn(email: String) {
        val verify = AppDriver.waitFor(EmailVerificationActivity::class.java)
        // The backend records the last code sent to each address; !! fails the test if no code was
        // sent.
        typeCode(verify, StubBackend.lastEmailCode(email)!!)
        verify.binding.tvLoginSubmit.performClick()
        AppDriver.waitFor(UserSetUpActivity::class.java)
        LoginChecks.assertLoggedInAs(StubBackend.accountIdByThirdId("EMAIL", email))
    }

    @Test
    fun emailLoginSendsACodeAndTheCodeLogsIn() {
        LoginChecks.openLogin().binding.btnLoginEmail.performClick()
        val email = AppDriver.waitFor(LoginEmailActivity::class.java)
        // The address is typed with capitals, and the code is then looked up under the lowercase
        // address, so the lookup only succeeds if the address reached the backend lowercased.
        email.binding.etLoginEmail.setText("Ann@Example.com")
        email.binding.tvLoginSubmit.performClick()
        codeLogsIn("ann@example.com")
    }

    @Test
    fun registerScreenSendsACodeAndTheCodeLogsIn() {
        LoginChecks.openLogin().binding.btnLoginEmail.performClick()
        AppDriver.waitFor(LoginEmailActivity::class.java).binding.tvLoginCreate.performClick()
        val create = AppDriver.waitFor(LoginEmailCreateActivity::class.java)
        create.binding.etLoginEmail.setText("new.user@example.org")
        create.binding.tvLoginSubmit.performClick()
        codeLogsIn("new.user@example.org")
    }

    @Test
    fun malformedEmailIsRefusedByBothScreensWithoutARequest() {
        val login = AppDriver.launch(LoginEmailActivity::class.java)
        val create = AppDriver.launch(LoginEmailCreateActivity::class.java)
        // Both screens get the same address, which has no dot after the at sign; each must show
        // the email error toast and make its error icon visible.
        for ((field, submit, errorIcon) in listOf(
            Triple(login.binding.etLoginEmail, login.binding.tvLoginSubmit, login.binding.ivEmailError),
            Triple(create.binding.etLoginEmail, create.binding.tvLoginSubmit, create.binding.ivEmailError)
        )) {
            field.setText("ann@example")
            submit.performClick()
            AppDriver.idle()
            assertEquals(string(R.string.email_error), ShadowToast.getTextOfLatestToast())
            assertEquals(View.VISIBLE, errorIcon.visibility)
        }
        // No code exists for that address and no screen opened, which shows that no request was
        // sent.
        assertNull(StubBackend.lastEmailCode("ann@example"))
        assertNull(AppDriver.next(500))
    }

    @Test
    fun wrongCodeShowsTheBackendsErrorAndStaysLoggedOut() {
        val email = AppDriver.launch(LoginEmailActivity::class.java)
        email.binding.etLoginEmail.setText("ann@example.com")
        email.binding.tvLoginSubmit.performClick()
        val verify = AppDriver.waitFor(EmailVerificationActivity::class.java)
        val sent = StubBackend.lastEmailCode("ann@example.com")!!
        // Picks a code that cannot match: 999999, unless 999999 is the code that was sent, in
        // which case 100000.
        typeCode(verify, if (sent == "999999") "100000" else "999999")
        verify.binding.tvLoginSubmit.performClick()
        AppDriver.idle(1000)
        // This toast text is the backend's error message, not a string resource.
        assertEquals("Verification code is wrong", ShadowToast.getTextOfLatestToast())
        assertNull(AppDriver.next(500))
        LoginChecks.assertNotLoggedIn()
    }

    @Test
    fun resendWaitsOutTheCountdownThenSendsAgain() {
        val email = AppDriver.launch(LoginEmailActivity::class.java)
        email.binding.etLoginEmail.setText("ann@example.com")
        email.binding.tvLoginSubmit.performClick()
        val verify = AppDriver.waitFor(EmailVerificationActivity::class.java)
        val resend = verify.binding.tvEmailCode
        val sent = StubBackend.lastEmailCode("ann@example.com")
        // 30 s into the countdown, a click sends nothing: the recorded code is unchanged and the
        // label still carries the seconds left.
        AppDriver.advance(Duration.ofSeconds(30))
        resend.performClick()
        AppDriver.idle()
        assertEquals(sent, StubBackend.lastEmailCode("ann@example.com"))
        // The label is the resend text, two spaces, then the seconds and "s".
        assertTrue(resend.text.toString().matches(Regex(string(R.string.email_resend) + "  \\d+s"))) // still counting down

        // Another 31 s takes the clock to 61 s, past the end of the count; the label drops its
        // seconds, and the next click starts the count again at 60s.
        AppDriver.advance(Duration.ofSeconds(31))
        assertEquals(string(R.string.email_resend), resend.text.toString())
        resend.performClick()
        AppDriver.idle(1000)
        assertEquals(string(R.string.email_resend) + "  60s", resend.text.toString())
    }
}
